// Stand-in for the InMobi SDK's internal class h: only the type is named.
package com.inmobi.media;

public class h {
}
