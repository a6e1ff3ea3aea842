package com.ixvonix.lib

/** Receives the URL a request ends at (its redirect target, else the URL asked for). */
interface RedirectHandler : (String) -> Unit
