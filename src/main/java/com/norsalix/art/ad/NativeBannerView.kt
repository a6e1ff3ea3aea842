package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.ixvonix.lib.AdWrapper

/**
 * A list's native ad slot: a loading view until an ad shows in its container. listType 0 is the
 * library list, 1 the recommend list.
 */
class NativeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    var released = false

    @JvmField
    var listType = 0

    @JvmField
    var loadingView: View? = null

    @JvmField
    var adContainer: ViewGroup? = this

    @JvmField
    var nativeAd: NativeAd? = null

    /** The ad of the order now shown (or loading). */
    @JvmField
    var currentAd: AdWrapper? = null
}
