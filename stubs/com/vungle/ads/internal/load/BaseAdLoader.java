// Stand-in for the Vungle SDK's BaseAdLoader: only the type its copied callbacks name.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
}
