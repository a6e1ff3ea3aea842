package com.ixvonix.lib

/** The finish page's guide overlay. */
class GuideHelper
