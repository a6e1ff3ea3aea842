// Stand-in for the AppLovin SDK's renamed ad handler (h).
package com.applovin.impl;

public class h {
}
