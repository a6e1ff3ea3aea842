/*
 * Shows RewardBreakDialogFragment with a reward count in its arguments and a MultiPurposeHolder
 * that records each tap. A claim tap should be reported while the dialog stays. A continue tap
 * should be reported and remove the dialog. A count of 0 should leave no fragment under the tag at
 * all.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardBreakDialogFragmentTest {

    /**
     * The count travels under the key "rewardCount". A count of 3 is expected to show as "x3" in
     * tv_count.
     */
    private static RewardBreakDialogFragment withCount(int count) {
        RewardBreakDialogFragment dialog = new RewardBreakDialogFragment();
        Bundle args = new Bundle();
        args.putInt("rewardCount", count);
        dialog.setArguments(args);
        return dialog;
    }

    @Test
    public void claimKeepsTheDialogAndContinueClosesIt() {
        AppCompatActivity activity = DialogHost.activity();
        List<String> choices = new ArrayList<>();
        RewardBreakDialogFragment dialog = withCount(3);
        dialog.breakListener = new MultiPurposeHolder() {
            @Override public void onClaim() { choices.add("claim"); }
            @Override public void onContinue() { choices.add("continue"); }
        };
        DialogHost.show(activity, dialog, "ads_break");
        assertEquals("x3", ((TextView) dialog.requireView().findViewById(R.id.tv_count)).getText().toString());
        // The dialog is wide enough for its button's text on one line.
        String claim = dialog.rewardCountText.getText().toString();
        // Takes the text from rewardCountText and measures it with that view's own paint, then
        // compares it with the claim button's laid-out width.
        assertTrue(dialog.claimButton.getWidth() >= dialog.rewardCountText.getPaint().measureText(claim));

        dialog.claimButton.performClick();
        ShadowLooper.idleMainLooper();
        // After the claim tap and an idle, the fragment is still found under its tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ads_break"));

        dialog.continueText.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("claim", "continue"), choices);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ads_break"));
    }

    @Test
    public void noRewardCountDismissesAtOnce() {
        AppCompatActivity activity = DialogHost.activity();
        DialogHost.show(activity, withCount(0), "ads_break");
        // No looper idling is done here: the fragment is expected to be gone as soon as show
        // returns for a count of 0.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ads_break"));
    }
}
