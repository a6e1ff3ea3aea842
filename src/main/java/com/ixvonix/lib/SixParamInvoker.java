/*
 * A callable that takes six untyped arguments and returns an untyped result.
 */
package com.ixvonix.lib;

public interface SixParamInvoker extends Invokable {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
