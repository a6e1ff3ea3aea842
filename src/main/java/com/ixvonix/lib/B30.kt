package com.ixvonix.lib

/** An image request was made with null data: its error result shows the fallback drawable. */
class B30 : RuntimeException("The request's data is null.")
