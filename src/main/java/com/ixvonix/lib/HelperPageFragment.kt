package com.ixvonix.lib

import androidx.fragment.app.Fragment

/** A page fragment whose helpers are made from its context. */
open class HelperPageFragment : Fragment()
