package com.ixvonix.lib;

/** Holds the object an event belongs to. */
public final class EventHolder {
    public Object owner;
}
