// Stand-in for the AppLovin SDK's renamed mediated ad (t2): only the type is named.
package com.applovin.impl;

public class t2 {
}
