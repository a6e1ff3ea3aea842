package com.ixvonix.lib

/** Holds c, the listener a relayed c() call goes to. */
class xU {
    var c: eJ? = null
}
