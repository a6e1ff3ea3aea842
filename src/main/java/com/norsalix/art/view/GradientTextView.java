package com.norsalix.art.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose text can be painted with a left-to-right colour gradient (a selected tab's label). */
public class GradientTextView extends AppCompatTextView {
    private static final int START_COLOR = 0xFFFF6F61;
    private static final int END_COLOR = 0xFF8E5CF7;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Paints the text with the gradient across its width. */
    public void applyGradient() {
        float width = getPaint().measureText(getText().toString());
        getPaint().setShader(new LinearGradient(0f, 0f, Math.max(width, 1f), 0f, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
        invalidate();
    }

    /** Back to the plain text colour. */
    public void clearGradient() {
        getPaint().setShader(null);
        invalidate();
    }
}
