package com.ixvonix.lib;

/** A handler registered as a secondary one. */
public class SecondaryHandler {
}
