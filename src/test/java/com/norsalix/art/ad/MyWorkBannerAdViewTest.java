package com.norsalix.art.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyWorkBannerAdViewTest {

    /** With no My Works order of its own, the placement loads the app's banner order and shows its placeholder. */
    @Test
    public void myWorksBannerShowsItsPlaceholderAd() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyWorkBannerAdView banner = new MyWorkBannerAdView(activity, null);

        activity.setContentView(banner);

        assertNotNull(banner.getBannerView());
        TextView label = (TextView) banner.getBannerView().getChildAt(0);
        assertEquals("Ad", label.getText().toString());
    }
}
