package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A fragment's answer to a value; kind 27: the gallery turns to the type-5 banner of a key. */
public final class FragmentLambda implements Function1<Object, Unit> {
    public final int kind;
    public final LibraryTaskListFragment fragment;
    public final FragmentActivity activity;

    public FragmentLambda(int kind, LibraryTaskListFragment fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    /** Turns the banner pager to the loaded type-5 banner whose key is the value. */
    @Override
    public Unit invoke(Object key) {
        if (key == null || !fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        for (int i = 0; i < fragment.bannerItems.size(); i++) {
            BannerItem item = (BannerItem) fragment.bannerItems.get(i);
            if (item.bannerData.type == 5 && key.equals(item.bannerData.key)) {
                fragment.setBannerPage(i, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
