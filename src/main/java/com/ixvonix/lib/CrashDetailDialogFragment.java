/*
 * A dialog that reads a crash file name from its arguments and passes it, with the root view and
 * the bound text views, to a coroutine started in the fragment's lifecycle scope; it also wires
 * throttled copy and cancel buttons. onCreateView must run first, because it builds the
 * CallbackHolder stored in binding and onViewCreated throws without it.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class CrashDetailDialogFragment extends BaseDialogFragment {
    /**
     * Assigned only in onCreateView; later use before that throws an uninitialized-property
     * exception.
     */
    public CallbackHolder binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the CardView root draws and the default
                // dialog window background does not show.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        int i = R.layout.dialog_crash_detail_layout;
        inflate = layoutInflater.inflate(i, viewGroup, false);
        int i2 = R.id.scroll_view;
        // Each required child is checked in turn, and i2 is updated before each lookup, so on
        // failure i2 holds the id of the first missing view and the exception below names it.
        // scroll_view and tv_title are only checked for presence, not kept.
        if ((NestedScrollView) ViewBindings.findChildViewById(inflate, i2) != null) {
            i2 = R.id.tv_cancel;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (cancelView != null) {
                i2 = R.id.tv_copy;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView != null) {
                    i2 = R.id.tv_description;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
                    if (appCompatTextView != null) {
                        i2 = R.id.tv_title;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, i2) != null) {
                            CardView cardView = (CardView) inflate;
                            this.binding = new CallbackHolder(cardView, cancelView, textView, appCompatTextView, 8);
                            Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
                            return cardView;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // A missing arguments bundle and a missing key both become an empty string, which the
        // blank check handles the same way as a whitespace-only name.
        if (arguments == null || (string = arguments.getString("crashFileName")) == null) {
            string = "";
        }
        if (StringsKt.isBlank(string)) {
            dismissAllowingStateLoss();
            return;
        }
        CallbackHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewDelayContinuation(view, string, binding, null));
        // Both buttons use a 200 ms interval; copy acts on the root view and binding, while cancel
        // routes through ActionRouter with this fragment.
        ChannelFactory.setOnThrottledClickListener(200L, (TextView) binding.copyView, new ViewAction(6, view, binding));
        ChannelFactory.setOnThrottledClickListener(200L, (TextView) binding.cancelView, new ActionRouter(this, 7));
    }
}
