package com.ixvonix.lib

/** The loader of the preview dialog's recommend list pages; the dialog only holds a reference. */
class RecommendLoader
