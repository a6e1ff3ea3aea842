/*
 * Each test builds one event view inside a fresh Robolectric activity and checks what its child
 * views show: visibility, text, text colour and the resource id each drawable was loaded from.
 * Inputs reach the views in three ways: attribute sets built as if from XML, values written to the
 * "misc_prefs" shared preferences, and setter calls. Preferences are always written before the
 * view is built or before updateState or refresh is called, so the view reads the new values. Only
 * the views that load pictures or animations off the main thread are attached with shown and
 * polled with waitFor; the others are checked without being attached.
 */
package com.norsalix.art.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvonix.lib.CallbackResult;
import com.ixvonix.lib.Constellation;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.HalloweenActivityInterval;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The event views, each in the states it shows, hosted in a plain Activity. */
@RunWith(RobolectricTestRunner.class)
public class EventViewsTest {

    /**
     * A new activity for every test, created in setUp, so no view or layout carries over from one
     * test to the next.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so setContentView and
        // inflation behave as they do on a running screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a set with a single attribute whose value is written as in XML, for example an enum
     * name such as "wallpaper" or a number such as "12".
     */
    private AttributeSet attrs(int attr, String value) {
        return Robolectric.buildAttributeSet().addAttribute(attr, value).build();
    }

    /**
     * Replaces any set already stored under the key. apply() updates the in-memory preferences at
     * once, so a view built on the next line already sees the new set.
     */
    private void putMisc(String key, String... values) {
        activity.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
                .putStringSet(key, new HashSet<>(Arrays.asList(values))).apply();
    }

    /** Puts the view on the screen at 200 x 200 px, as a page would. */
    private <T extends View> T shown(T view) {
        // The fixed 200 x 200 size gives the view real bounds once it is laid out, which image
        // loads that wait for the view's size need.
        activity.setContentView(view, new android.view.ViewGroup.LayoutParams(200, 200));
        // Runs the layout pass and anything posted to the main thread, so the view is ready when
        // it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Robolectric records which resource a drawable was inflated from, so the tests compare
     * resource ids rather than pixels.
     */
    private static int resOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Runs the main looper until the condition holds, while Glide works on its own threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, so about five seconds. Each round first runs whatever the
        // loading threads have posted back to the main thread.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checks the condition once more, so running out of time fails the test instead of letting
        // it pass quietly.
        assertTrue(condition.getAsBoolean());
    }

    private PaintingTaskBrief processingTaskWithPicture(String id) throws Exception {
        // The file goes at the path the app itself gives for this id's preview, which is where the
        // view looks for it. mkdirs creates the folder if it does not exist yet.
        File file = new File(PaintingTask.Companion.getPreviewPath(activity, id));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any image that can be decoded will do, so a blank 8 x 8 PNG is enough.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.id = id;
        // With the Processing status, the views tested here show the loading animation and then
        // the preview picture.
        brief.setExecuteStatus(ExecuteStatus.Processing);
        return brief;
    }

    @Test
    public void badgeEventTaskShowsThePictureBeingPaintedInItsBorder() throws Exception {
        // The view is attached and sized before setTask, because the picture load is only checked
        // on a view that is on screen.
        BadgeEventTaskView view = shown(new BadgeEventTaskView(activity, null));
        View border = view.findViewById(R.id.v_border);
        // Even with an info object built from null, the border is expected to take its event
        // background.
        view.setBadgeEvent(new BadgeEventInfo(null));
        assertEquals(R.drawable.bg_event_task_border, resOf(border.getBackground()));

        ImageView preview = view.findViewById(R.id.iv_preview);
        View loading = view.findViewById(R.id.animation_view);
        view.setTask(processingTaskWithPicture("badge1"));
        // The loading animation is visible straight after setTask and hides only once the picture
        // has loaded, so its going away is the sign to wait for.
        assertEquals(View.VISIBLE, loading.getVisibility());
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertNotNull(preview.getDrawable());
    }

    @Test
    public void cardEventTaskLocksHighlightsAndPicksItsLayoutByType() {
        // Built with no attributes, this gives the default card type, which has a preview view.
        CardEventTaskView hidden = new CardEventTaskView(activity, null);
        hidden.setLock(true);
        hidden.setHighlight(true);
        // Locking hides the preview and shows the lock icon. The highlight icon is set separately,
        // and unlocking changes only the preview and lock.
        assertEquals(View.GONE, hidden.findViewById(R.id.card_preview).getVisibility());
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.iv_highlight).getVisibility());
        hidden.setLock(false);
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.card_preview).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.iv_lock).getVisibility());

        // The "wallpaper" value gives type 1, whose layout has no card_preview, so looking it up
        // returns null. Locking this type hides its border instead.
        CardEventTaskView wallpaper = new CardEventTaskView(activity, attrs(R.attr.cardTaskType, "wallpaper"));
        assertEquals(1, wallpaper.getTaskType());
        assertEquals(null, wallpaper.findViewById(R.id.card_preview));
        wallpaper.setLock(true);
        assertEquals(View.GONE, wallpaper.findViewById(R.id.iv_border).getVisibility());
        assertEquals(View.VISIBLE, wallpaper.findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void checkInDayIsMakeUpCheckedTodayOrFuture() {
        // Every date is counted from today's day of the month, and the stored set marks today - 2
        // as checked in. The indexes 0 to 3 stand for make-up (a past day not checked), checked,
        // today and a future day.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        putMisc("pref2022XmasCheckInDaySet", String.valueOf(today - 2));
        // The texts and background arrays are indexed by the status number; the future day shows
        // no text.
        String[] texts = {"Make up", "Checked in", "Check in", ""};
        int[] backgrounds = {R.drawable.img_checkin_makeup, R.drawable.img_checkin_claimed,
                R.drawable.img_checkin_checkin, R.drawable.img_check_in_unclaimed};
        int[] days = {today - 1, today - 2, today, today + 1};
        for (int status = 0; status < 4; status++) {
            CheckInDayView day = new CheckInDayView(activity, attrs(R.attr.dayCount, String.valueOf(days[status])));
            assertEquals(status, day.getStatus());
            TextView text = day.findViewById(R.id.tv_text);
            assertEquals(texts[status], text.getText().toString());
            // Only today's cell uses white text; every other status uses black.
            assertEquals(status == 2 ? Color.WHITE : Color.BLACK, text.getCurrentTextColor());
            assertEquals(backgrounds[status], resOf(day.findViewById(R.id.cl_container).getBackground()));
            // The day label is "12." followed by the day number passed in.
            assertEquals("12." + days[status], ((TextView) day.findViewById(R.id.tv_day)).getText().toString());
        }
    }

    @Test
    public void constellationIsNormalSelectedOrRedeemed() {
        // LEO is marked redeemed. A view built with null attributes shows Aries, so only the Leo
        // view below is affected.
        putMisc("prefConstellationRedeemedSet", "LEO");
        ConstellationView aries = new ConstellationView(activity, null);
        TextView text = aries.findViewById(R.id.tv_text);
        assertEquals("Aries", text.getText().toString());
        // With no night qualifier, the "_light" backgrounds and images are used.
        assertEquals(R.drawable.bg_constellations_view_normal_light, resOf(aries.findViewById(R.id.cl_container).getBackground()));
        assertEquals(R.drawable.img_aries_light, resOf(((ImageView) aries.findViewById(R.id.iv_image)).getDrawable()));
        aries.setStatus(ConstellationView.constellationStatusSelected);
        assertEquals(R.drawable.bg_constellations_view_selected_light, resOf(aries.findViewById(R.id.cl_container).getBackground()));

        // The attribute value "leo" picks Leo. Because LEO is in the redeemed set, the view shows
        // the disabled background and image and grey text (#E8E8E8) rather than the normal look.
        ConstellationView leo = new ConstellationView(activity, attrs(R.attr.constellation, "leo"));
        assertEquals("Leo", ((TextView) leo.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(R.drawable.bg_constellations_view_disabled_light, resOf(leo.findViewById(R.id.cl_container).getBackground()));
        assertEquals(R.drawable.img_leo_disabled_light, resOf(((ImageView) leo.findViewById(R.id.iv_image)).getDrawable()));
        assertEquals(Color.parseColor("#E8E8E8"), ((TextView) leo.findViewById(R.id.tv_text)).getCurrentTextColor());
    }

    /**
     * The night qualifier makes the view use the drawables without the "_light" suffix and a
     * purple text colour.
     */
    @Test
    @Config(qualifiers = "night")
    public void constellationTakesItsDarkLookInNightMode() {
        ConstellationView aries = new ConstellationView(activity, null);
        assertEquals(R.drawable.bg_constellations_view_normal, resOf(aries.findViewById(R.id.cl_container).getBackground()));
        assertEquals(R.drawable.img_aries, resOf(((ImageView) aries.findViewById(R.id.iv_image)).getDrawable()));
        assertEquals(Color.parseColor("#48309A"), ((TextView) aries.findViewById(R.id.tv_text)).getCurrentTextColor());
    }

    @Test
    public void constellationRewardShowsTheSignWonAndReportsColorOrCancel() {
        // The top label shows the enum name (LEO), while the inner sign view shows the title-case
        // name with the selected background.
        ConstellationsRewardTaskAnimationView reward = new ConstellationsRewardTaskAnimationView(activity, null);
        reward.setConstellation(Constellation.LEO);
        assertEquals("LEO", ((TextView) reward.findViewById(R.id.tv_constellation)).getText().toString());
        ConstellationView sign = reward.findViewById(R.id.constellation_view);
        assertEquals("Leo", ((TextView) sign.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(R.drawable.bg_constellations_view_selected_light, resOf(sign.findViewById(R.id.cl_container).getBackground()));

        List<CallbackResult> results = new ArrayList<>();
        // results::add records each callback in the order it arrives, so the two clicks must give
        // Color and then Cancel.
        reward.setListener(results::add);
        reward.findViewById(R.id.cl_color_button).performClick();
        reward.findViewById(R.id.iv_cancel).performClick();
        assertEquals(Arrays.asList(CallbackResult.Color, CallbackResult.Cancel), results);
    }

    @Test
    public void starCounterIsShortEnoughOrAllRedeemed() throws Exception {
        List<String> taps = new ArrayList<>();
        // Records which callback each click on the view triggers.
        ConstellationsStarView.ConstellationsStarListener listener = new ConstellationsStarView.ConstellationsStarListener() {
            @Override public void onRedeemClick() { taps.add("redeem"); }
            @Override public void onNotEnoughStars() { taps.add("short"); }
        };
        // 120 stars counts as too few: the counter is disabled, the video icon is shown, and the
        // click calls onNotEnoughStars.
        activity.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit().putInt("prefConstellationStarCount", 120).apply();
        ConstellationsStarView star = new ConstellationsStarView(activity, null);
        star.setListener(listener);
        TextView count = star.findViewById(R.id.tv_text);
        assertEquals("120", count.getText().toString());
        assertFalse(count.isEnabled());
        assertEquals(View.VISIBLE, star.findViewById(R.id.iv_video).getVisibility());
        star.performClick();

        activity.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit().putInt("prefConstellationStarCount", 400).apply();
        // updateState reads the preferences again. Without this call the view would keep the
        // 120-star state.
        star.updateState();
        assertTrue(count.isEnabled());
        assertEquals(View.GONE, star.findViewById(R.id.iv_video).getVisibility());
        star.performClick();
        assertEquals(Arrays.asList("short", "redeem"), taps);
        com.airbnb.lottie.LottieAnimationView stars = star.findViewById(R.id.lottie_image);
        // The star animation loads its composition in the background, so the test waits until it
        // is set.
        waitFor(() -> stars.getComposition() != null);

        // Every constellation is marked redeemed, which makes the view show the full-star image
        // and hide the video icon.
        String[] all = new String[12];
        for (int i = 0; i < 12; i++) all[i] = Constellation.values()[i].name();
        putMisc("prefConstellationRedeemedSet", all);
        star.updateState();
        assertEquals(R.drawable.img_constellation_star_fulled, resOf(((ImageView) star.findViewById(R.id.lottie_image)).getDrawable()));
        assertEquals(View.GONE, star.findViewById(R.id.iv_video).getVisibility());
    }

    @Test
    public void constellationTaskIsMaskedWhileLocked() {
        // Locking shows the light lock mask and the lock icon; unlocking switches to the unlock
        // mask and hides the lock icon.
        ConstellationsTaskView task = new ConstellationsTaskView(activity, null);
        task.setLock(true);
        assertEquals(R.drawable.img_constellation_task_mask_lock_light, resOf(((ImageView) task.findViewById(R.id.iv_mask)).getDrawable()));
        assertEquals(View.VISIBLE, task.findViewById(R.id.iv_lock).getVisibility());
        task.setLock(false);
        assertEquals(R.drawable.img_constellation_task_mask_unlock, resOf(((ImageView) task.findViewById(R.id.iv_mask)).getDrawable()));
        assertEquals(View.GONE, task.findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void dailyRewardShowsAmountAndItsProgressOnBarAndText() {
        // The values are given as XML would give them, including @string and @drawable references
        // that are resolved from resources.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.coinsAmount, "20")
                .addAttribute(R.attr.descriptionText, "@string/day_status_check_in")
                .addAttribute(R.attr.rewardIcon, "@drawable/img_checkin_hint").build();
        DailyRewardsItemView item = new DailyRewardsItemView(activity, set);
        // The coin amount is shown with a "×" before it.
        assertEquals("×20", ((TextView) item.findViewById(R.id.tv_coins_amount)).getText().toString());
        assertEquals("Check in", ((TextView) item.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(R.drawable.img_checkin_hint, resOf(((ImageView) item.findViewById(R.id.iv_icon)).getDrawable()));
        ProgressBar bar = item.findViewById(R.id.progress);
        TextView progress = item.findViewById(R.id.tv_progress);
        assertEquals(View.GONE, bar.getVisibility());

        // showProgress takes the progress, the maximum and whether to show the text. With true the
        // text reads "80/100". With false the bar is shown and the text hidden.
        item.showProgress(80, 100, true);
        assertEquals(80, bar.getProgress());
        assertEquals("80/100", progress.getText().toString());
        item.showProgress(3, 10, false);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void easterCheckInDayIsMakeUpCheckedTodayOrFuture() throws Exception {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to get the month number the stored dates
        // use.
        int month = now.get(Calendar.MONTH) + 1;
        int today = now.get(Calendar.DAY_OF_MONTH);
        // Dates are stored as "month_day", so this marks the day two days ago as checked in.
        putMisc("pref2024EasterCheckInDateSet", month + "_" + (today - 2));
        // The four dates are yesterday (not checked), two days ago (checked), today, and the same
        // day next month.
        int[][] dates = {{month, today - 1}, {month, today - 2}, {month, today}, {month + 1, today}};
        String[] texts = {"Make up", "Checked in", "Check in", (month + 1) + "/" + today};
        List<Boolean> taps = new ArrayList<>();
        for (int status = 0; status < 4; status++) {
            EasterCheckInDayView day = new EasterCheckInDayView(activity, null);
            // The view's month and day are private fields with no setter, so they are set through
            // reflection, and refresh() then works out the status from them.
            java.lang.reflect.Field monthField = EasterCheckInDayView.class.getDeclaredField("month");
            java.lang.reflect.Field dayField = EasterCheckInDayView.class.getDeclaredField("day");
            monthField.setAccessible(true);
            dayField.setAccessible(true);
            monthField.setInt(day, dates[status][0]);
            dayField.setInt(day, dates[status][1]);
            day.refresh();
            assertEquals(status, day.getStatus());
            assertEquals(texts[status], ((TextView) day.findViewById(R.id.tv_text)).getText().toString());
            // The ad icon shows only for make-up days, and the today animation only for today.
            assertEquals(status == 0 ? View.VISIBLE : View.GONE, day.findViewById(R.id.iv_ad).getVisibility());
            assertEquals(status == 2 ? View.VISIBLE : View.GONE, day.findViewById(R.id.lottie_today).getVisibility());
            day.setListener((view, checked) -> taps.add(checked));
            // Four clicks, one per status, must give exactly three callbacks with the flags false,
            // true and false in that order, so one status gives no callback.
            day.performClick();
        }
        assertEquals(Arrays.asList(false, true, false), taps);
    }

    @Test
    public void easterTaskHidesItsPictureBehindTheSurpriseWhileLocked() {
        // While locked, the preview is hidden behind the surprise border and the lock icon is
        // shown; unlocking shows the preview and the redeemed border.
        EasterTaskView task = new EasterTaskView(activity, null);
        task.setLock(true);
        assertEquals(View.GONE, task.findViewById(R.id.iv_preview).getVisibility());
        assertEquals(View.VISIBLE, task.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(R.drawable.img_easter_surprise, resOf(((ImageView) task.findViewById(R.id.iv_border)).getDrawable()));
        task.setLock(false);
        assertEquals(View.VISIBLE, task.findViewById(R.id.iv_preview).getVisibility());
        assertEquals(R.drawable.img_easter_surprise_redeemed, resOf(((ImageView) task.findViewById(R.id.iv_border)).getDrawable()));

        // The "greetingCard" value gives type 1, and this type shows the lock icon when locked as
        // well.
        EasterTaskView card = new EasterTaskView(activity, attrs(R.attr.easterTaskType, "greetingCard"));
        assertEquals(1, card.getType());
        card.setLock(true);
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void furiousRacingTaskShowsThePictureBeingPainted() throws Exception {
        // This follows the same steps as the badge test: attach the view, set a processing task,
        // wait for the loading animation to go, then check the picture.
        FuriousRacingTaskView task = shown(new FuriousRacingTaskView(activity, null));
        View loading = task.findViewById(R.id.animation_view);
        task.setTask(processingTaskWithPicture("racing1"));
        assertEquals(View.VISIBLE, loading.getVisibility());
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertNotNull(((ImageView) task.findViewById(R.id.iv_preview)).getDrawable());
    }

    @Test
    public void halloweenBannerShowsItsRewardsDuringTheEvent() {
        HalloweenColorTaskBannerView banner = new HalloweenColorTaskBannerView(activity, null);
        banner.setHintCount(3);
        banner.setPicsCount(5);
        // Both counts are shown with a "×" before them.
        assertEquals("×3", ((TextView) banner.findViewById(R.id.hint_count)).getText().toString());
        assertEquals("×5", ((TextView) banner.findViewById(R.id.pic_count)).getText().toString());
        // Whether the banner is visible depends on today's date, so the expected value comes from
        // the same interval check rather than a fixed one.
        assertEquals(HalloweenActivityInterval.isInHalloweenColorTaskInterval() ? View.VISIBLE : View.GONE, banner.getVisibility());
    }
}
