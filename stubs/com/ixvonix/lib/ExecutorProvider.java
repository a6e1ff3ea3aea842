// Stand-in for Firebase's ComponentFactory as the app's copied executor registrar names it (renamed
// ExecutorProvider): makes a component from its container.
package com.ixvonix.lib;

public interface ExecutorProvider {
    Object provideExecutor(InfoDialog container);
}
