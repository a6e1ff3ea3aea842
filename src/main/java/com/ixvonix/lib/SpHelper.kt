package com.ixvonix.lib

/** The app's preferences helper, under the name the free-VIP store calls it by. */
typealias SpHelper = PrefsHelper
