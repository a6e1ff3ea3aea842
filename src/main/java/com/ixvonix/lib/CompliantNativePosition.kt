package com.ixvonix.lib

/**
 * A page's compliant native-ad setting: where its continue button shows ([condition], "top" or
 * "bottom"), whether it shows ([enable]), and its colour ([conditionValue], "light" or "dark").
 */
data class CompliantNativePosition(val condition: String, val enable: Boolean, val conditionValue: String)
