package com.norsalix.art.model;

/**
 * How often one reported item was shown and clicked since the last upload.
 */
public class ReportEventItem {
    public int show;
    public int click;

    public ReportEventItem(int show, int click) {
        this.show = show;
        this.click = click;
    }

    @Override
    public String toString() {
        return "ReportEventItem(show=" + show + ", click=" + click + ")";
    }
}
