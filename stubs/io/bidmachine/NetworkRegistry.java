// Stand-in for the BidMachine SDK's NetworkRegistry: no networks to register here, so the
// callback is told at once.
package io.bidmachine;

public class NetworkRegistry {
    public static void b(NetworkRegistryCallback callback) {
        callback.onNetworksRegistered();
    }
}
