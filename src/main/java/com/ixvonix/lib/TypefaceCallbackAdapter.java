/*
 * Adapts ResourcesCompat font loading to a TypefaceState and a TypefaceListener. On success it
 * applies the owner's style to the loaded typeface, stores the result and notifies the listener
 * with false. On failure it forwards the reason code. Both paths set owner.pending to true.
 */
package com.ixvonix.lib;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class TypefaceCallbackAdapter extends ResourcesCompat.FontCallback {
    public final TypefaceState owner;
    public final TypefaceListener callback;

    public TypefaceCallbackAdapter(TypefaceState owner, TypefaceListener callback) {
        this.owner= owner;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.owner.pending = true;
        this.callback.onError(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface oldType){
        // The listener receives the styled owner.typeface rather than the raw argument.
        this.owner.typeface = Typeface.create(oldType, this.owner.style);
        this.owner.pending = true;
        Typeface newType = this.owner.typeface;

        this.callback.onTypefaceLoaded(newType, false);
    }
}
