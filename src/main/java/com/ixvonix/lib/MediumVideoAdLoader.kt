package com.ixvonix.lib

import androidx.appcompat.app.AppCompatActivity

/** Loads a medium (MREC-sized) banner slot on the main thread through the MAX banner loader. */
object MediumVideoAdLoader {
    suspend fun loadBanner(activity: AppCompatActivity, slot: AdSlot, listener: AdListenerBase) {
        BannerAdLoader.loadMaxBanner(activity, slot, null, listener)
    }
}
