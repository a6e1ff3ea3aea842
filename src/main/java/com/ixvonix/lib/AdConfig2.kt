package com.ixvonix.lib

/** The app's ad switches beside [AdConfig]'s. */
object AdConfig2 {
    /**
     * Whether a native ad of the close-button template (type 4) offers the page's close-ad
     * button; on while ads show.
     */
    @JvmStatic
    fun enableCompliantCloseButton(): Boolean = AdConfig.enabled
}
