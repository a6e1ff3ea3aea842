package com.ixvonix.lib

/** A screen that can show the guide dialog. */
interface GuideDialogHost
