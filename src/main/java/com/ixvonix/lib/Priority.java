/*
 * Orders priorities by level, with a strict flag. In dominates, a lower level wins outright; at an
 * equal level, this priority wins only when it is not strict or when it is HIGHEST itself. For
 * example, level 2 non-strict dominates both level 2 and level 3, while level 3 strict does not
 * dominate another level 3. VALUES holds twelve instances, levels 0 to 9 alternating between
 * non-strict and strict, then level 10 in both forms. UNSET is level 0 non-strict, like NONE.
 */
package com.ixvonix.lib;

public final class Priority {
    public static final Priority HIGHEST;
    public static final Priority NONE;
    public static final Priority NORMAL;
    public static final Priority STRONG;
    public static final Priority[] VALUES;
    public static final Priority UNSET;
    public static final Priority WEAK;
    public int level;
    public boolean strict;

    static {
        Priority priority = new Priority(0, false);
        NONE = priority;
        Priority priority2 = new Priority(1, true);
        STRONG = new Priority(2, false);
        Priority priority3 = new Priority(3, true);
        NORMAL = new Priority(4, false);
        Priority priority4 = new Priority(5, true);
        WEAK = new Priority(6, false);
        Priority priority5 = new Priority(7, true);
        Priority priority6 = new Priority(8, false);
        HIGHEST = new Priority(9, true);
        VALUES = new Priority[]{priority, priority2, STRONG, priority3, NORMAL, priority4, WEAK, priority5, priority6, HIGHEST, new Priority(10, false), new Priority(10, true)};
        UNSET = new Priority(false, 0);
    }

    public Priority(int i, boolean z2) {
        this.level = i;
        this.strict = z2;
    }

    public Priority(boolean z2, int i) {
        this.strict = z2;
        this.level = i;
    }

    /**
     * Defaults to level 1 with strict false.
     */
    public Priority() {
        this.level = 1;
    }

    public boolean dominates(Priority priority) {
        int i = priority.level;
        int i2 = this.level;
        return i2 < i || ((!this.strict || HIGHEST == this) && i2 == i);
    }
}
