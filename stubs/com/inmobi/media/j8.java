// Stand-in for the InMobi SDK's renamed ad event (j8).
package com.inmobi.media;

public class j8 {
}
