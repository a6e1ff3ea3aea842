package com.norsalix.art.activity

import androidx.lifecycle.Observer
import com.ixvonix.lib.PaintingPreviewAdapter

/**
 * Puts the loaded preview paintings into the store's preview list.
 */
class PromotionDataObserver(private val adapter: PaintingPreviewAdapter) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        adapter.setItems(value)
    }
}
