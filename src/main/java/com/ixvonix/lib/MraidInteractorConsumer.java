/*
 * Adapts one MraidInteractor to a Consumer whose kind picks the action. Kinds 0 and 1 pass a
 * Callback to the static h and g methods, and kinds 2 to 4 take a String to add an event listener,
 * open a URL or expand. Any other kind plays video.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidInteractorConsumer implements Consumer {
    public final int kind;

    public final MraidInteractor interactor;

    public MraidInteractorConsumer(MraidInteractor mraidInteractor, int kind) {
        this.kind = kind;
        this.interactor = mraidInteractor;
    }

    @Override
    public final void accept(Object value) {
        // The value's runtime type must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                MraidInteractor.h(this.interactor, (MraidInteractor.Callback) value);
                return;
            case 1:
                MraidInteractor.g(this.interactor, (MraidInteractor.Callback) value);
                return;
            case 2:
                this.interactor.handleAddEventListener((String) value);
                return;
            case 3:
                this.interactor.handleUrlOpen((String) value);
                return;
            case 4:
                this.interactor.handleExpand((String) value);
                return;
            default:
                this.interactor.handlePlayVideo((String) value);
                return;
        }
    }
}
