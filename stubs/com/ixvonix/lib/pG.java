// Stand-in for a Moloco SDK VAST holder that the app's code names pG: the creative it shows.
package com.ixvonix.lib;

public class pG {
    public Object creative;
}
