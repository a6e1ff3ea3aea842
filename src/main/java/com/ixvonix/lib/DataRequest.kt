package com.ixvonix.lib

/** A request object whose kind tells the role it plays (AppUtils keeps kind 17 as its cache). */
class DataRequest(@JvmField val kind: Int)
