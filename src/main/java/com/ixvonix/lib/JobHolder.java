package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Paint;

/** One section to paint and the paint it is filled with. */
public final class JobHolder {
    public final SectionHit section;
    public Paint paint;

    public JobHolder(SectionHit section, Paint paint) {
        this.section = section;
        this.paint = paint;
    }

    public SectionHit getSectionHit() {
        return section;
    }

    /** Fills the section's outline on canvas; without a paint nothing is drawn. */
    public void draw(Canvas canvas) {
        if (paint != null) {
            canvas.drawPath(section.createPath(), paint);
        }
    }
}
