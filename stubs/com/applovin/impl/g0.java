// Stand-in for the AppLovin SDK's renamed consent flow step (g0): only the type is named.
package com.applovin.impl;

public class g0 {
}
