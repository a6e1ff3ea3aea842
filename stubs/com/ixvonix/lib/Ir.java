// Stand-in for a media decoder's input (renamed Ir) that ResponseHandler kinds 25 and 26 keep
// with their 768-entry buffer: only its type is used. Its library is not known: nothing in the
// code names it or calls a member of it.
package com.ixvonix.lib;

public class Ir {
}
