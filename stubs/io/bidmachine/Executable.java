// Stand-in for the BidMachine SDK's Executable: only the members the app's callbacks name; nothing is sent anywhere.
package io.bidmachine;

/** Runs an action on a value. */
public interface Executable<T> {
    void execute(T value);
}
