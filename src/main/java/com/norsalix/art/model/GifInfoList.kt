package com.norsalix.art.model

/** The ids of the gifs the server has blocked. */
data class GifInfoList(var list: List<String>? = null)
