/*
 * Combines a list of Predicate2 items into one predicate that holds only when every item holds,
 * testing them in list order. Equality and hashing follow the list, and toString renders it as
 * Predicates.and(...) with commas between the items.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class qb0 implements Predicate2, Serializable {
    private static final long serialVersionUID = 0L;
    public final List items;


    public qb0(List items) {
        this.items = items;
    }

    @Override
    public final boolean apply(Object object) {
        int i = 0;
        while(true) {
            if (i >= this.items.size()) {
                return true;
            }
            // Stops at the first item that returns false, so the items after it are not evaluated;
            // an empty list yields true.
            if ((!((Predicate2) this.items.get(i)).apply(object))) {
                return false;
            }
            i = i + 1;
        }
    }


    @Override
    public final boolean equals(Object other) {
        return ((other instanceof qb0) && (this.items.equals(((qb0) other).items)));
    }

    @Override
    public final int hashCode() {
        // Adding a fixed constant keeps this hash different from the hash of the bare list.
        return (0x12472C2C + (this.items.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Predicates.and(");
        // flag is true only before the first item, so commas go between items; items a and b give
        // Predicates.and(a,b).
        boolean flag = true;

        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (!flag) {
                builder.append(',');
            }
            builder.append(obj);
            flag = false;
        }

        builder.append(')');
        return builder.toString();
    }

}
