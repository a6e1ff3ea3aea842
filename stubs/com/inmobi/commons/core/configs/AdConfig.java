// Stand-in for the InMobi SDK's AdConfig: only the type is named.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
