package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The painting view. Reading {@link #defaultValue} loads the class; nothing else of it is used yet.
 */
public class PaintingTaskView extends View {
    public static int defaultValue;

    public PaintingTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
