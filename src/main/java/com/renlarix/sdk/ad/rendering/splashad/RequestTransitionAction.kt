package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy

/** Action to cleanup after transition */
private class RequestTransitionAction(
    private val imageView: ImageView?,
    private val controller: SplashAdController
) : () -> Unit {
    override fun invoke() {
        // Fixed to LogAndIgnore, so any caught Throwable is logged and never rethrown.
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        // If making the web view visible throws, the image view stays attached; a null image view
        // only skips removal.
        try {
            // show the web view with the ad content
            controller.webView.visibility = View.VISIBLE
            // remove the image view from its parent
            (imageView?.parent as? ViewGroup)?.removeView(imageView)
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> {}
            }
        }
    }
}
