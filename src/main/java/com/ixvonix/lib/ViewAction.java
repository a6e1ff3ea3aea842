/*
 * A click callback whose action is chosen by kind; only kind 6 acts. It reads from the view it was
 * made with, not from the clicked view.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click action on a dialog's view. Kind 6 copies the crash text shown in the dialog
 * (tv_description) to the clipboard.
 */
public final class ViewAction implements Function1<View, Unit> {
    public final int kind;
    public final View view;
    public final Object binding;

    public ViewAction(int kind, View view, Object binding) {
        this.kind = kind;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Unit invoke(View clicked) {
        if (kind == 6) {
            // The description is looked up in the stored dialog view.
            TextView description = view.findViewById(R.id.tv_description);
            Context context = view.getContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Without the text view or the clipboard service, the click does nothing.
            if (description != null && clipboard != null) {
                // The clip is labelled "crash" and carries the description's text as shown.
                clipboard.setPrimaryClip(ClipData.newPlainText("crash", description.getText()));
            }
        }
        // Every kind returns Unit.
        return Unit.INSTANCE;
    }
}
