// Stand-in for a Google datatransport provider (renamed On): get gives the provided value.
package com.ixvonix.lib;

public interface On {
    Object get();
}
