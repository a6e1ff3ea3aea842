/*
 * Draws a centered row of filled dots near the bottom of a banner RecyclerView and paints the dot
 * of the first fully visible item with the active color. Dot centers are cached in dotCenters and
 * rebuilt only when the banner count differs from lastCount; each draw then picks selectedIndex
 * and paints every cached dot.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.coloring.color.number.paint.animal.R.color as Colors
import com.norsalix.art.coloring.color.number.paint.animal.R.dimen as Dimens

class CircleIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val normalPaint = Paint().apply {
        style = Paint.Style.FILL
        color = context.resources.getColor(Colors.banner_indicator_normal)
    }

    val activePaint = Paint().apply {
        style = Paint.Style.FILL
        color = context.resources.getColor(Colors.banner_indicator_active)
    }

    val dotRadius =
        context.resources.getDimensionPixelSize(Dimens.pager_circle_indicator_radius)

    val dotSpacing =
        context.resources.getDimensionPixelSize(Dimens.pager_circle_indicator_spacing)

    val bottomPadding =
        context.resources.getDimensionPixelSize(Dimens.pager_circle_indicator_padding_bottom)

    val dotCenters = mutableListOf<Point>()
    var selectedIndex = 0
    /**
     * Starts at 0, so with no banners no layout pass runs and no dots are drawn.
     */
    var lastCount = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = (parent.adapter as? BannerPagerAdapter)?.banners?.size ?: 0
        if (count != lastCount) {
            lastCount = count
            // With radius 4, spacing 8 and 3 banners: 2*4*3 + 8*2 = 40 pixels for the whole row.
            val totalWidth = 2 * dotRadius * count + dotSpacing * (count - 1)
            // Half the leftover width on each side centers the row.
            val startX = (parent.width - totalWidth) / 2
            // Top edge of the dots, bottomPadding above the bottom of the list; centers add
            // dotRadius below.
            val y = parent.height - bottomPadding - dotRadius * 2
            dotCenters.clear()
            for (i in 0 until lastCount) {
                // Each dot moves one diameter plus one spacing, e.g. radius 4, spacing 8: dot 0 at
                // startX+4, dot 1 at startX+20.
                dotCenters.add(Point(startX + i * dotSpacing + dotRadius + i * dotRadius * 2, y + dotRadius))
            }
        }
        // A plain cast, so any other layout manager throws ClassCastException here.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val adapter = parent.adapter as? BannerPagerAdapter
        // Falls back to 1 when there is no banner adapter, keeping the modulo below from dividing
        // by zero.
        val itemCount = adapter?.banners?.size ?: 1

        // The position is -1 while no item is fully visible, e.g. mid-swipe, and the previous
        // selection is kept.
        if (firstItemPosition >= 0) {
            selectedIndex = firstItemPosition % itemCount
        }
        dotCenters.forEachIndexed { i, point ->
            c.drawCircle(point.x.toFloat(), point.y.toFloat(), dotRadius.toFloat(), if (i == selectedIndex) activePaint else normalPaint)
        }
    }
}
