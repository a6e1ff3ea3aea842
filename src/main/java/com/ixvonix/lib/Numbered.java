/*
 * Exposes one integer number that implementations supply.
 */
package com.ixvonix.lib;

public interface Numbered {
    int getNumber();
}
