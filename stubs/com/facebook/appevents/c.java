// Stand-in for the Facebook SDK's renamed app event (c).
package com.facebook.appevents;

public class c {
}
