// Stand-in for Firebase's ComponentContainer: where a component's factory finds the components it needs.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
