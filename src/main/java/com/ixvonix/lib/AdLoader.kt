package com.ixvonix.lib

/** Loads the finish page's ads ahead of showing them. */
class AdLoader
