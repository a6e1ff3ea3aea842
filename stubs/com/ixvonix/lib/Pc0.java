// Stand-in for Google datatransport's provider of the app's package name (renamed Pc0): only its
// type is used.
package com.ixvonix.lib;

public interface Pc0 {
}
