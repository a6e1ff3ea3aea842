/*
 * Declares an empty abstract base class with no members.
 */
package com.ixvonix.lib;

public abstract class OpaqueBase {
}
