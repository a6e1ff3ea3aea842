package com.ixvonix.lib

/** A source of callbacks that are told apart by index. */
interface CallbackSource
