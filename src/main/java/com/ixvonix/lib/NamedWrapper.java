/*
 * A final NamedBase subclass that only passes its string up to the superclass.
 */
package com.ixvonix.lib;

public final class NamedWrapper extends NamedBase {

    public NamedWrapper(String str) {
        super(str);
    }
}
