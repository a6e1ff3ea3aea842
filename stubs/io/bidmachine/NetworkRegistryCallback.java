// Stand-in for the BidMachine SDK's NetworkRegistryCallback: told when the ad networks are registered.
package io.bidmachine;

public interface NetworkRegistryCallback {
    void onNetworksRegistered();
}
