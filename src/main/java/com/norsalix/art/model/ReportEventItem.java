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

    /**
     * The first commit's form of the constructor, with Kotlin's defaults mask and marker: the
     * third value is the show count; clicks start at 0.
     */
    public ReportEventItem(int first, int second, int show, int fourth, int fifth, int defaultsMask, Object marker) {
        this(show, 0);
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    @Override
    public String toString() {
        return "ReportEventItem(show=" + show + ", click=" + click + ")";
    }
}
