/*
 * Returns the "more" string lowercased with Locale.ROOT, so the result does not depend on the
 * device locale's case rules.
 */
package com.norsalix.art.view

import android.content.Context
import com.norsalix.art.coloring.color.number.paint.animal.R
import java.util.Locale

class MoreTextProvider(private val context: Context) : () -> String {
    override fun invoke() = context.resources.getString(R.string.more).lowercase(
        Locale.ROOT
    )
}
