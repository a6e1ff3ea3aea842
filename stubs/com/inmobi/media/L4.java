// Stand-in for the InMobi SDK's internal class L4: only the type is named.
package com.inmobi.media;

public class L4 {
}
