// Stand-in for the AppLovin SDK's renamed ad view controller (adview.a): only the type is named.
package com.applovin.impl.adview;

public class a {
}
