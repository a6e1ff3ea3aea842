package com.ixvonix.lib;

/** The ad settings the app starts with, before remote config changes them. */
public final class AdSettings {
}
