package com.ixvonix.lib

import android.view.View

/** A click listener that only takes the click, so it does not reach the views under a mask. */
class Ib(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
