/*
 * Tests the reward page reached at the end of a painting. The ad button shows a rewarded ad, and
 * only once that ad ends does the page grant hints. It grants them both in its result and in the
 * "prefHintCount" preference, which adds up over repeated rewards. Opened with level extras, the
 * page instead shows daily quest progress and saves the level, and closing it grants nothing.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvonix.lib.PrefsHelper;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiamondRewardFinishActivityTest {

    private static DiamondRewardFinishActivity start(Intent intent) {
        // setClass keeps the extras the caller already put on the intent.
        intent.setClass(RuntimeEnvironment.getApplication(), DiamondRewardFinishActivity.class);
        return Robolectric.buildActivity(DiamondRewardFinishActivity.class, intent).setup().get();
    }

    /** Watches the rewarded ad that shows to its end. */
    static void watchAd() {
        // Dismissing the latest dialog ends the ad, and idling lets the reward callbacks run.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doubleButtonAddsTwiceTheRewardToTheUsersHints() {
        ((PaintingApplication) RuntimeEnvironment.getApplication()).initAds();
        DiamondRewardFinishActivity activity = start(new Intent());

        activity.findViewById(R.id.tv_ad).performClick();
        assertFalse("nothing is granted before the ad is watched", activity.isFinishing());
        watchAd();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries 2 and the preference goes from none to 2.
        assertEquals(2, shadow.getResultIntent().getIntExtra("KEY_HINT_COUNT", -1));
        assertEquals(2, PrefsHelper.getInt(activity, "prefHintCount"));

        // A second reward window adds to the hints already kept.
        start(new Intent()).findViewById(R.id.tv_ad).performClick();
        watchAd();
        // The second reward adds 2 to the stored 2, giving 4.
        assertEquals(4, PrefsHelper.getInt(activity, "prefHintCount"));
    }

    @Test
    public void dailyQuestStepShowsProgressSavesLevelAndCloseGrantsNothing() {
        // A level and a finish count of 3 put the page into its daily quest mode.
        Intent intent = new Intent().putExtra("KEY_LEVEL", 3).putExtra("KEY_FINISH_COUNT", 3);
        DiamondRewardFinishActivity activity = start(intent);

        // The finish count appears as progress out of 5, so 3 shows as "3/5".
        assertEquals("3/5", ((TextView) activity.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(3, PrefsHelper.getDailyQuestCount());

        activity.findViewById(R.id.iv_close).performClick();
        // The default is -1, so reading 0 shows that close puts an explicit zero in the result.
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("KEY_HINT_COUNT", -1));
        assertEquals(0, PrefsHelper.getInt(activity, "prefHintCount"));
    }
}
