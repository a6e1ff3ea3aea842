// Stand-in for Google datatransport's event database schema manager (renamed tl0): only its
// type is used.
package com.ixvonix.lib;

public class tl0 {
}
