// Stand-in for the ironSource SDK's AdInfo: only the type is named.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
