/*
 * Tells DiffUtil how to compare NewsInfo rows: both checks compare only getId(), so an item that
 * keeps its id is treated as unchanged even if its other fields differ.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import com.norsalix.art.model.NewsInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NewsInfoDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        NewsInfo newsInfo = (NewsInfo) obj;
        NewsInfo newsInfo2 = (NewsInfo) obj2;
        return Intrinsics.areEqual(newsInfo.getId(), newsInfo2.getId());
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        NewsInfo newsInfo = (NewsInfo) obj;
        NewsInfo newsInfo2 = (NewsInfo) obj2;
        return Intrinsics.areEqual(newsInfo.getId(), newsInfo2.getId());
    }

}
