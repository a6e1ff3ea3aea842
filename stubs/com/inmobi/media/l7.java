// Stand-in for the InMobi SDK's renamed native asset (l7): counts the clicks it gets.
package com.inmobi.media;

public class l7 {
    /** How many clicks reached this asset. */
    public int clickCount;
}
