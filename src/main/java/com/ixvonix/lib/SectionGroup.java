package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions of one number of a painting, filled with one colour; one entry of the palette.
 */
public final class SectionGroup {
    public final int id;
    public final int color;
    public final List<SectionHit> sectionList = new ArrayList<>();

    public SectionGroup(int id, int color) {
        this.id = id;
        this.color = color;
    }

    public List<SectionHit> getSectionList() {
        return sectionList;
    }
}
