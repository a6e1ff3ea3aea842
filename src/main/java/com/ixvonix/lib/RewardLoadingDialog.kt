package com.ixvonix.lib

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * Shown when a rewarded ad is asked for before one is ready (from names the place that asked):
 * a loading view until [listener] reports an ad ready, then a button that closes the dialog and
 * lets the listener show the ad.
 */
class RewardLoadingDialog : DialogFragment() {
    /** Tells the dialog when an ad is ready and shows it. */
    interface Listener {
        fun isAdReady(): Boolean

        fun onWatchAd()
    }

    var listener: Listener? = null

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var loadingView: View

    private lateinit var watchButton: View

    /** Checks for a ready ad every half second while the dialog shows. */
    private val checkReady = object : Runnable {
        override fun run() {
            if (listener?.isAdReady() == true) {
                loadingView.visibility = View.GONE
                watchButton.visibility = View.VISIBLE
            } else {
                handler.postDelayed(this, 500L)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val center = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        loadingView = ProgressBar(inflater.context)
        root.addView(loadingView, center)
        val button = Button(inflater.context)
        button.setText(R.string.promotion_store_watch_ad)
        button.visibility = View.GONE
        button.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onWatchAd()
        }
        watchButton = button
        root.addView(button, FrameLayout.LayoutParams(center))
        return root
    }

    override fun onStart() {
        super.onStart()
        handler.post(checkReady)
    }

    override fun onStop() {
        handler.removeCallbacks(checkReady)
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun newInstance(from: String): RewardLoadingDialog {
            val dialog = RewardLoadingDialog()
            val args = Bundle()
            args.putString("from", from)
            dialog.arguments = args
            return dialog
        }
    }
}
