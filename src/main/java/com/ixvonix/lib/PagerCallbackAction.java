package com.ixvonix.lib;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * My Works' callbacks, by kind: 0 a page's list scrolled (the scroll-to-top button follows),
 * 1 the ad-ticket count changed (the floating ticket shows it), 2 whether a ticket is held
 * changed (the floating ticket shows only then).
 */
public final class PagerCallbackAction implements Function1<Object, Unit> {
    public final MyWorkFragment fragment;
    public final int kind;

    public PagerCallbackAction(MyWorkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.updateScrollToTopVisibility(false);
                break;
            case 1:
                if (fragment.tvFloatingAdTicketCount != null) {
                    fragment.tvFloatingAdTicketCount.setText(String.valueOf(value != null ? value : 0));
                }
                break;
            default:
                if (fragment.cardFloatingAdTicket != null) {
                    fragment.cardFloatingAdTicket.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
