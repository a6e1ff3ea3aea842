/*
 * Subclassing TypeToken keeps List<? extends PaintingTaskBrief> at runtime, so Gson can
 * deserialize into it.
 */
package com.norsalix.art.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class DiscoverViewModel$initTwentyDaysRecentlyExhibitionRecord$2$1$type$1 extends TypeToken<List<? extends PaintingTaskBrief>> {
}
