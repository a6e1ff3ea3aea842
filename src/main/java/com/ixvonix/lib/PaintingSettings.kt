package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.norsalix.art.coloring.color.number.paint.animal.R

/**
 * The painting screen's settings dialog: the finish-vibration and auto-change-colour switches
 * (ColorPrefToggleListener stores each); its close button dismisses it.
 */
open class PaintingSettings : DialogFragment() {
    /** The painting screen's callback, that the dialog's controls report to. */
    var callback: Any? = null

    /** Set once a switch was changed. */
    @JvmField
    var settingsChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_painting_settings, container, false)
        val activity = requireActivity()
        view.findViewById<SwitchCompat>(R.id.vibration_switch).apply {
            isChecked = PrefsHelper.getBoolean(activity, "prefFinishedVibration", false)
            setOnCheckedChangeListener(ColorPrefToggleListener(0, activity, this@PaintingSettings))
        }
        view.findViewById<SwitchCompat>(R.id.auto_change_color_switch).apply {
            isChecked = PrefsHelper.getBoolean(activity, "prefAutoChangeColor", true)
            setOnCheckedChangeListener(ColorPrefToggleListener(1, activity, this@PaintingSettings))
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener(ClickDispatcher3(this, 23))
        return view
    }
}
