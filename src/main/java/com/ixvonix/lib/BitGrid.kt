package com.ixvonix.lib

/** A drawn barcode: ZXing's grid of set and unset modules. */
typealias BitGrid = com.google.zxing.common.BitMatrix
