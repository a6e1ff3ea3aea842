/*
 * Returns the see-more text colour from resources each time it is invoked.
 */
package com.norsalix.art.view

import android.content.Context
import com.norsalix.art.coloring.color.number.paint.animal.R

class SeeMoreColorProvider(private val context: Context) : () -> Int {
    override fun invoke() = context.getColor(R.color.news_content_see_more_text_color)
}
