/*
 * A single-method contract for anything that can be asked to refresh itself.
 */
package com.ixvonix.lib;

public interface Refreshable {

    void refresh();
}
