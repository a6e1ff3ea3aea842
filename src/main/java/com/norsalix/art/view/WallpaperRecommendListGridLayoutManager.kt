package com.norsalix.art.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The grid of the wallpaper finish page's recommend list, laid out under the full-height header. */
class WallpaperRecommendListGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount)
