/*
 * Memberless abstract class; it can be instantiated only through subclasses.
 */
package com.ixvonix.lib;

abstract public class BaseHolder {
}
