/*
 * Live Set view over a backing set that exposes only the elements a predicate accepts. Nothing is
 * cached: size, isEmpty and the iterator scan the backing set on every call, so each answer
 * reflects its current contents and costs a full pass. Writes go straight to the backing set; adds
 * are checked against the predicate, while removals and clear touch only elements the predicate
 * accepts and leave hidden ones in place.
 */
package com.ixvonix.lib;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Set set;
    public final Predicate2 predicate;

    public FilteredSet(Set set, Predicate2 predicate) {
        this.set = (Set) set;
        this.predicate = predicate;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        Preconditions2.checkArgument(this.predicate.apply(obj));
        return this.set.add(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one rejected element stops the whole
        // call with the backing set unchanged.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Preconditions2.checkArgument(this.predicate.apply(it.next()));
        }
        return this.set.addAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        // removes only the elements that pass the predicate
        Iterable iterable = this.set;
        Predicate2 predicate2 = this.predicate;
        if (iterable instanceof RandomAccess && iterable instanceof List) {
            List list = (List) iterable;
            predicate2.getClass();
            int to = 0;
            // Kept elements are compacted toward the front and the tail is cut in one subList
            // clear; with matches B and D in [a, B, c, D], a stays so to is 1, B is skipped, c
            // moves to slot 1 so to is 2, D is skipped, and clearing from 2 leaves [a, c].
            for (int from = 0; from < list.size(); from++) {
                Object element = list.get(from);
                if (!predicate2.apply(element)) {
                    if (from > to) {
                        // If the list refuses set, the work left between indexes to and from is
                        // handed to removeRemainingMatches and the compaction stops.
                        try {
                            list.set(to, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            Preconditions2.removeRemainingMatches(list, predicate2, to, from);
                            return;
                        }
                    }
                    to++;
                }
            }
            list.subList(to, list.size()).clear();
        } else {
            // Other sets drop matches through their own iterator, so the backing set must support
            // Iterator.remove for clear to work.
            Iterator it = iterable.iterator();
            predicate2.getClass();
            while (it.hasNext()) {
                if (predicate2.apply(it.next())) {
                    it.remove();
                }
            }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Collection collection = (Set) this.set;
        collection.getClass();
        boolean found = false;
        try {
            found = collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            // a set rejecting the element's type or null does not contain it
        }
        // The predicate runs only for elements the backing set really holds, so a value that
        // passes the predicate but is absent still reports false.
        if (found) {
            return this.predicate.apply(obj);
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        return CloseableUtils.setEquals(this, obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int hashCode() {
        return CloseableUtils.setHashCode(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        // Returns false at the first element the predicate accepts, so a backing set full of
        // hidden elements reads as empty.
        Iterator it = this.set.iterator();
        Predicate2 predicate2 = this.predicate;
        Preconditions2.checkNotNull(predicate2, "predicate");
        while (it.hasNext()) {
            if (predicate2.apply(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        Iterator it = this.set.iterator();
        it.getClass();
        Predicate2 predicate2 = this.predicate;
        predicate2.getClass();
        return new PredicateIterator(it, predicate2);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        // Going through contains means hidden elements cannot be removed through the view, even
        // when the backing set holds them.
        if (contains(obj)) {
            return this.set.remove(obj);
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        Iterator it = this.set.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // The predicate is tested first, so hidden elements stay in the backing set whatever
            // the argument holds; the result is true if at least one element was removed.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        Iterator it = this.set.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only visible elements missing from the argument are dropped; hidden ones survive
            // even though the argument lacks them.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        // Counts by a full scan; over a backing set of 1, 2, 3 and 4 with a predicate accepting
        // even numbers it returns 2.
        Iterator it = this.set.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (this.predicate.apply(it.next())) {
                i++;
            }
        }
        return i;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final Object[] toArray() {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        // The casts rely on iterator() returning a PredicateIterator that is an IteratorWrapper;
        // any other iterator type would raise ClassCastException here.
        while (((IteratorWrapper) it).hasNext()) {
            arrayList.add(((IteratorWrapper) it).next());
        }
        return arrayList.toArray();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (((IteratorWrapper) it).hasNext()) {
            arrayList.add(((IteratorWrapper) it).next());
        }
        return arrayList.toArray(objArr);
    }
}
