package com.ixvonix.lib

/** The splash screen's loader, made lazily for SplashActivity. */
class SplashLoader
