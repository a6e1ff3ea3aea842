// Stand-in for the InMobi SDK's renamed native ad view (R7).
package com.inmobi.media;

import android.view.View;


public class R7 {
    public View view;
}
