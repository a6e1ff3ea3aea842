// Stand-in for the InMobi SDK's renamed result (V9).
package com.inmobi.media;

public class V9 {
}
