// Stand-in for the AppLovin SDK's internal (renamed) response "v4".
package com.applovin.impl;

public class v4 {
}
