package com.ixvonix.lib

import androidx.fragment.app.DialogFragment

/** The reward dialog the finish page may show. */
class RewardDialog : DialogFragment()
