/*
 * Wraps a Class as a key whose equality depends only on the identical Class object, not on
 * annotations, which are always an empty list here. The hash comes from the class name, so keys
 * that are equal always hash alike.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AnnotatedClassKey extends DimenUtils {
    public final Class annotatedClass;
    public final List annotations;

    static {
        // Both calls discard their results and leave no state behind.
        Collections.emptyList();
        Collections.emptyList();
    }

    public AnnotatedClassKey(Class annotatedClass) {
        this.annotatedClass = annotatedClass;
        this.annotations = Collections.emptyList();
        TypeBindingSet emptyBindings = TypeBindingSet.EMPTY;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return result;
        }
        Iterator emptyIterator = ClassHelpers.EMPTY_ITERATOR;
        // Exact runtime-class comparison rather than instanceof, so only another AnnotatedClassKey
        // qualifies.
        boolean sameType = o != null && o.getClass() == AnnotatedClassKey.class;
        if (!sameType) {
            return false;
        }
        AnnotatedClassKey other = (AnnotatedClassKey) o;
        // Reference comparison: two different Class objects never match, even if they share a
        // name.
        if (other.annotatedClass == this.annotatedClass) {
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the key was built with a null class.
        return this.annotatedClass.getName().hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("[AnnotedClass " + this.annotatedClass.getName() + "]").toString();
    }
}
