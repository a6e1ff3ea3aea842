// Stand-in for the InMobi SDK's renamed native asset (l7): only its type is named.
package com.inmobi.media;

public class l7 {
}
