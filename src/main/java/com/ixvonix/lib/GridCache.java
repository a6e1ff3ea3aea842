/*
 * One shared instance holds a 128-slot array of int rows, all initially null.
 */
package com.ixvonix.lib;

public final class GridCache {

    public static final GridCache INSTANCE;
    public int[][] grid;

    static {
        GridCache instance = new GridCache();
        instance.grid = new int[128][];
        INSTANCE = instance;
    }
}
