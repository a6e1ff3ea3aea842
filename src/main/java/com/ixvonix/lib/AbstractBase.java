/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.ixvonix.lib;

public abstract class AbstractBase {
}
