// Stand-in for Compose runtime's MutableState (Maven can't resolve Compose's Gradle-only
// dependency graph here): a value holder that can be read and set.
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
