/*
 * Holds one record's title, time range, flags, timestamps, priority and an optional read-only
 * child list, with value equality over all of them. equals checks the scalar fields first and then
 * walks both child lists in step. hashCode uses only the title, which equal objects always share.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class RecordState {

    public static final RecordState[] EMPTY = {};

    public List<Item> children;
    public String title;
    public long startTime;
    public long endTime;
    public boolean enabled;
    public boolean selected;
    public boolean locked;
    public boolean hidden;
    public boolean expanded;
    public boolean pinned;
    public long createdAt;
    public long updatedAt;
    public long lastAccess;
    public boolean archived;
    public int priority;
    public boolean starred;

    /**
     * The stored list is an unmodifiable view over a new LinkedList filled through a
     * CollectingConsumer, never the caller's own list. Null stays null, while an empty input
     * becomes an empty read-only list, which equals treats as different from null.
     */
    public void setChildren(List<Item> children) {
        if (children != null) {
            LinkedList<Item> items = new LinkedList<>();
            children.forEach(new CollectingConsumer(items, 2));
            this.children = Collections.unmodifiableList(items);
        } else {
            this.children = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordState that = (RecordState) o;
        if (!(Objects.equals(title, that.title)
                && enabled == that.enabled
                && selected == that.selected
                && locked == that.locked
                && hidden == that.hidden
                && expanded == that.expanded
                && pinned == that.pinned
                && createdAt == that.createdAt
                && updatedAt == that.updatedAt
                && lastAccess == that.lastAccess
                && archived == that.archived
                && priority == that.priority
                && starred == that.starred
                && startTime == that.startTime
                && endTime == that.endTime)) {
            return false;
        }
        if (children == null || that.children == null) {
            return children == null && that.children == null;
        }
        // Element-wise comparison, both lists must have the same length
        Iterator<Item> otherIterator = that.children.iterator();
        // Lists [a, b] and [a, b, c] differ because the other iterator still has an element after
        // the loop. In the reverse order, the third step finds no element and fails.
        for (Item child : children) {
            if (!otherIterator.hasNext() || !child.equals(otherIterator.next())) {
                return false;
            }
        }
        return !otherIterator.hasNext();
    }

    @Override
    public int hashCode() {
        // A null title hashes to 0.
        return title == null ? 0 : title.hashCode();
    }
}
