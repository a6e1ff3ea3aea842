/*
 * Routes clicks from many screens through one View.OnClickListener: the int tag picks a branch in
 * onClick, and the two untyped fields, target and data, are cast to whatever that branch expects.
 * Branches open activities or dialogs, change list items, store preferences, start purchases, or
 * pass the click on to SDK views, and most of them also log an analytics event through
 * AdUnits.logPool. Activity launches go through the three static safedk_ helpers at the end, which
 * skip null intents. All three fields are final and set only in the constructors, so a listener's
 * behaviour is fixed when it is created. Click sources must pair each tag with the matching object
 * types, or the casts throw ClassCastException.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;
import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;
import com.paintColor.calendarview.bean.CalendarDay;
import com.paintColor.calendarview.listener.SingleChooseListener;
import com.paintColor.calendarview.weiget.CalendarDayView;
import com.paintColor.calendarview.weiget.CalendarView;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.activity.FaqSecondActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.LogInActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SubmitFormActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.zmaticoo.sdk.base.network.AdResponse;
import com.zmaticoo.sdk.flow.components.EndCardComponent;
import com.zmaticoo.sdk.flow.components.EndCardComponent2;

import java.lang.ref.Reference;
import java.util.HashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ClickDispatcher implements View.OnClickListener {

 // Explicit constructor with (int, Object, Object)
    public ClickDispatcher(int tag, Object target, Object data) {
        this.tag = tag;
        this.target = target;
        this.data = data;
    }

    // Constructor with (String, ImageItemViewHolder)
    public ClickDispatcher(String title, ImageItemViewHolder holder) {
        // Always selects the transfer-cancel branch, storing the title as the data string and the
        // image holder as the target.
        this.tag = 26;
        this.data = title;
        this.target = holder;
    }


    /**
     * Per-branch payload, such as an event, a URL string, a coupon, a day or an activity; its type
     * depends only on tag.
     */
    public final Object data;
    /**
     * Object the branch acts on, such as a view holder, fragment, dialog or view model; its type
     * depends only on tag.
     */
    public final Object target;
    /**
     * Branch selector for onClick. Values 0 to 28 have their own cases, and any other value falls
     * into the default coupon branch.
     */
    public final int tag;

    // The meaning of target and data depends on the tag chosen by the click source.
    @Override
    public final void onClick(View v) {
        int i = this.tag;
        Object target = this.target;
        Object data = this.data;
        switch (i) {
            case 0:
                // The info dialog reaches a second InfoDialog through its click holder: the second
                // one supplies the activity, the message text and the dialog to close, while the
                // first supplies the package logged as "type".
                InfoDialog infoDialog = (InfoDialog) target;
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) infoDialog.clickHolder;
                InfoDialog infoDialog2 = (InfoDialog) multiRoleHolder.primary;
                PlayBillingClientWrapper.showMessage((FragmentActivity) infoDialog2.activity, (String) multiRoleHolder.secondary);
                boolean flagsEnabled = FeatureFlags.enabled;
                Dialog dialog = (Dialog) infoDialog2.dialog;
                if (dialog != null) {
                    // The dialog and preload params may be null, so each is checked before it is
                    // closed or cleared. Clearing the component listener stops later preload
                    // callbacks from reaching this screen.
                    dialog.dismiss();
                }
                PreloadParams preloadParams = (PreloadParams) infoDialog2.preloadParams;
                if (preloadParams != null) {
                    preloadParams.component.listener = null;
                }
                Bundle transferBundle = new Bundle();
                transferBundle.putString("type", (String) infoDialog.originPackage);
                transferBundle.putString("app", (String) data);
                AdUnits.logPool.logEvent(transferBundle, "AppTransfer_Dialog_onClick");
                return;
            case 1:
                TaskProgressViewHolder taskProgressViewHolder = (TaskProgressViewHolder) target;
                CoroutineFrame coroutineFrame = (CoroutineFrame) data;
                MultiRoleHolder multiRoleHolder2 = taskProgressViewHolder.listener;
                if (multiRoleHolder2 != null) {
                    // The detail dialog is shown only when the holder has a listener, but the
                    // badge click is logged either way, using coroutineFrame.key.
                    BadgeDetailDialog badgeDetailDialog = UiFactory.createBadgeDetail(coroutineFrame, false);
                    BadgeListFragment badgeListFragment = (BadgeListFragment) multiRoleHolder2.secondary;
                    // The dismiss callback is tagged 12 and wraps the badge list fragment, so
                    // closing the detail dialog reports back to that fragment.
                    badgeDetailDialog.dismissCallback = new DispatchingCallback(badgeListFragment, 12);
                    FragmentManager supportFragmentManager = ((FragmentActivity) multiRoleHolder2.primary).getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    badgeDetailDialog.show(supportFragmentManager, "badge_quest_detail");
                }
                Bundle badgeBundle = new Bundle();
                badgeBundle.putString("badgeKey", coroutineFrame.key);
                AdUnits.logPool.logEvent(badgeBundle, "BadgeListPage_Badge_onClick");
                return;
            case 2:
                int taskListStable = PaintingTaskListActivity.INITIAL_INDEX;
                String taskKey = TaskListKeys.defaultKey;
                Intent taskIntent = TaskListIntents.create((FragmentActivity) data, taskKey, 12, null);
                BadgeListFragment fragment = (BadgeListFragment) target;
                // Opens the painting task list with the default key and argument 12. If the
                // fragment's controller has a close callback, the hosting BadgeQuestActivity is
                // then finished, so Back does not return to the badge screen.
                safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, taskIntent);
                BadgeQuestController badgeQuestState = fragment.state;
                if (badgeQuestState != null) {
                    DispatchingCallback callback = badgeQuestState.host.closeCallback;
                    if (callback != null) {
                        ((BadgeQuestActivity) callback.bannerAd).finish();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int questTaskListStable = PaintingTaskListActivity.INITIAL_INDEX;
                String questTaskKey = TaskListKeys.defaultKey;
                Intent questTaskIntent = TaskListIntents.create((FragmentActivity) data, questTaskKey, 12, null);
                BadgeQuestFragment badgeQuestFragment = (BadgeQuestFragment) target;
                // Same flow as the badge list branch, but started from the quest fragment: the
                // task list opens, then the host activity closes if a close callback exists.
                safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(badgeQuestFragment, questTaskIntent);
                BadgeQuestController badgeQuestState2 = badgeQuestFragment.state;
                if (badgeQuestState2 != null) {
                    DispatchingCallback callback2 = badgeQuestState2.host.closeCallback;
                    if (callback2 != null) {
                        ((BadgeQuestActivity) callback2.bannerAd).finish();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                LogFormat.track("button", "Page", "Daily_Calendar_GuideDialog_onClick");
                CalendarState calendarState = (CalendarState) target;
                // Forward paging is blocked when month plus one is greater than calendar field 2
                // and year is at least calendar field 1. For example, with month 4 and field 2
                // equal to 4, 5 > 4, so if the year test also holds the pager stays put. Otherwise
                // it moves to the next page with animation.
                if (calendarState.month + 1 > calendarState.calendar.get(2) && calendarState.year >= calendarState.calendar.get(1)) {
                    return;
                }
                CalendarView calendarView = (CalendarView) data;
                calendarView.setCurrentItem(calendarView.getCurrentItem() + 1, true);
                return;
            case 5:
                EventPageHolder eventPageHolder = (EventPageHolder) target;
                EventPageState eventPageState = eventPageHolder.state;
                if (eventPageState != null) {
                    EventItem event = (EventItem) data;
                    EventViewModel eventViewModel = eventPageState.viewModel;
                    eventViewModel.recordEvent(event, "event");
                    if (eventViewModel.tracked) {
                        Bundle historyBundle = new Bundle();
                        historyBundle.putString("eventName", event.getId());
                        AdUnits.logPool.logEvent(historyBundle, "EventPage_Historyevent_onClick");
                    }
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("eventKey", event.getId());
                    eventBundle.putString("type", "card");
                    eventBundle.putString("from", "history");
                    AdUnits.logPool.logEvent(eventBundle, "EventPage_Event_onClick");
                }
                return;
            case 6:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) target;
                MultiRoleHolder multiRoleHolder3 = categoryViewHolder.categoryListener;
                // The tapped row's visible label decides the destination. Only the exact text
                // "Themes" opens the theme screen, so a changed or translated label sends the
                // click to the category detail path instead.
                String title = categoryViewHolder.tvPart.getText().toString();
                multiRoleHolder3.getClass();
                String moduleKey = (String) data;
                Intrinsics.checkNotNullParameter(title, "title");
                boolean areEqual = title.equals("Themes");
                FragmentActivity activity2 = (FragmentActivity) multiRoleHolder3.primary;
                CategoryListFragment fragment2 = (CategoryListFragment) multiRoleHolder3.secondary;
                if (areEqual) {
                    // Builds a themes Module from the tapped key so its type, id, title and image
                    // can be copied into the ModuleThemeActivity extras.
                    com.norsalix.art.model.Module module = new com.norsalix.art.model.Module(moduleKey, "Themes", 1, null, null, 24, null);
                    int moduleThemeStable = ModuleThemeActivity.stable;
                    Intent themeIntent = new Intent(activity2, (Class<?>) ModuleThemeActivity.class).putExtra("extra_module_type", module.getModuleType()).putExtra("extra_module_key", module.getId()).putExtra("extra_module_title", module.getTitle()).putExtra("extra_module_image", module.getModuleImage());
                    safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment2, themeIntent);
                } else {
                    int categoryDetailStable = CategoryDetailActivity.stable;
                    safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment2, ClickHelper.buildCategoryIntent(activity2, moduleKey, title));
                }
                return;
            case 7:
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                int bindingAdapterPosition = itemViewHolder.getBindingAdapterPosition();
                // A position of -1 means the holder is no longer bound, for example during
                // removal, and reading the list with it would fail.
                if (bindingAdapterPosition != -1) {
                    ListAdapter2 listAdapter2 = (ListAdapter2) data;
                    FirebaseConfigItem firebaseConfigItem = (FirebaseConfigItem) listAdapter2.dataHolder.items.get(bindingAdapterPosition);
                    // Flips the item's expand state in place. The "expand" payload lets the
                    // adapter rebind only the changed part instead of the whole row.
                    firebaseConfigItem.setExpand(!firebaseConfigItem.getExpand());
                    listAdapter2.notifyItemChanged(bindingAdapterPosition, "expand");
                }
                return;
            case 8:
                EditText editText = (EditText) target;
                TextView textView = (TextView) ((ItemViewHolder) data).binding.valueView;
                // Copies the displayed original value back into the editor, undoing the user's
                // edits to that field. Duration 0 is the short toast length.
                editText.setText(ClickHelper.toSpannable(textView.getText().toString()));
                Toast.makeText(v.getContext(), "restored to original value", 0).show();
                return;
            case 9:
                TaskShareHolder taskShareHolder = (TaskShareHolder) target;
                PaintingTaskListener2 paintingTaskListener2 = taskShareHolder.listener;
                // The listener may be null when the row is not attached to a screen, and then
                // sharing is silently skipped.
                if (paintingTaskListener2 != null) {
                    paintingTaskListener2.onTaskShared((PaintingTaskBrief) data);
                }
                return;
            case 10:
                ((EndCardComponent) target).c((AdResponse) data, v);
                return;
            case 11:
                ((EndCardComponent2) target).c((AdResponse) data, v);
                return;
            case 12:
                // Records the event as a latest-list card click. Unlike the history branch, there
                // is no null-state check and no conditional history log.
                EventViewModel eventViewModel2 = (EventViewModel) target;
                EventItem event2 = (EventItem) data;
                eventViewModel2.recordEvent(event2, "event");
                Bundle latestBundle = new Bundle();
                latestBundle.putString("eventKey", event2.getId());
                latestBundle.putString("type", "card");
                latestBundle.putString("from", "latest");
                AdUnits.logPool.logEvent(latestBundle, "EventPage_Event_onClick");
                return;
            case 13:
                FaqItemViewHolder faqItemViewHolder = (FaqItemViewHolder) target;
                int bindingAdapterPosition2 = faqItemViewHolder.getBindingAdapterPosition();
                // The row background is set to the checked style before the listener check, so the
                // row looks selected even if no handler is attached.
                if (bindingAdapterPosition2 != -1) {
                    ((ConstraintLayout) faqItemViewHolder.binding.root).setBackgroundResource(DrawableResourceIds.bg_feedback_item_checked);
                    FaqAdapter faqAdapter = (FaqAdapter) data;
                    FaqClickHandler faqListener = faqAdapter.clickHandler;
                    if (faqListener != null) {
                        String title2 = ((FaqItem) faqAdapter.items.get(bindingAdapterPosition2)).title;
                        faqListener.getClass();
                        int faqFirstStable = FaqFirstActivity.initialIndex;
                        Intrinsics.checkNotNullParameter(title2, "titleText");
                        FaqFirstActivity faqFirstActivity = (FaqFirstActivity) faqListener.activity;
                        // The last FAQ title opens the submit form with the title text and index,
                        // and any other title opens the second FAQ level. For example, with 5
                        // titles, position 4 opens SubmitFormActivity and position 2 opens
                        // FaqSecondActivity.
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(faqFirstActivity, bindingAdapterPosition2 == faqFirstActivity.titles.size() - 1 ? new Intent(faqFirstActivity, (Class<?>) SubmitFormActivity.class).putExtra("title_text", title2).putExtra("first_title_index", bindingAdapterPosition2) : new Intent(faqFirstActivity, (Class<?>) FaqSecondActivity.class).putExtra("first_title_index", bindingAdapterPosition2));
                        ((FaqAdapter) faqListener.adapter).notifyItemChanged(bindingAdapterPosition2);
                    }
                }
                return;
            case 14:
                // Only a SettingsAnimEffectItem can carry the effect value, so clicks from any
                // other view change nothing.
                if (v instanceof SettingsAnimEffectItem) {
                    SettingsAnimEffectItem settingsAnimEffectItem = (SettingsAnimEffectItem) v;
                    AnimEffectSettings animEffectSettings = (AnimEffectSettings) target;
                    SettingsAnimEffectPresenter settingsAnimEffectPresenter = animEffectSettings.presenter;
                    // The presenter marks the selection first, and then the item's current
                    // getAnimEffect value is saved as "prefAnimEffectThumbnail". Setting dirty
                    // tells the settings owner that a value changed.
                    settingsAnimEffectPresenter.onSelected(settingsAnimEffectItem);
                    boolean prefsInitialized = PrefsHelper.initialized;
                    Context context = (Context) data;
                    boolean animEffect = settingsAnimEffectItem.getAnimEffect();
                    PrefsHelper.putBoolean(context, "prefAnimEffectThumbnail", animEffect);
                    animEffectSettings.dirty = true;
                    Bundle animBundle = new Bundle();
                    animBundle.putString("type", settingsAnimEffectItem.getAnimEffect() ? "on" : "off");
                    AdUnits.logPool.logEvent(animBundle, "SettingsPaintAnimEffect_onClick");
                    return;
                }
                return;
            case 15:
                RecyclerView.ViewHolder holder = (ConfigKeyViewHolder) target;
                // getAdapterPosition returns -1 for a holder that is not bound. The key is passed
                // to onKeyClick only for a real row.
                if (holder.getAdapterPosition() != -1) {
                    ConfigKeyAdapter configKeyAdapter = (ConfigKeyAdapter) data;
                    configKeyAdapter.onKeyClick.invoke(((FirebaseConfig) configKeyAdapter.getItemAt(holder.getAdapterPosition())).getKey());
                }
                return;
            case 16:
                SettingsHighlightAreaItem settingsHighlightAreaItem;
                if (v instanceof SettingsHighlightAreaItem) {
                    settingsHighlightAreaItem = (SettingsHighlightAreaItem) v;
                } else {
                    settingsHighlightAreaItem = null;
                }
                HighlightAreaSettings highlightAreaSettings = (HighlightAreaSettings) target;
                if (settingsHighlightAreaItem != null) {
                    boolean highlightPrefsInitialized = PrefsHelper.initialized;
                    Context highlightContext = (Context) data;
                    // The color event is logged only when the chosen pattern differs from the
                    // stored one, so tapping the current choice again logs nothing.
                    if (PrefsHelper.getInt(highlightContext, "prefHighlightAreaPattern") != settingsHighlightAreaItem.getHighlightPattern()) {
                        int highlightPattern = settingsHighlightAreaItem.getHighlightPattern();
                        // Maps the pattern to a label: 1 gives "grey", 4 gives "pink", 5 gives
                        // "grey mosaic", and any other value gives "blue".
                        String color = highlightPattern != 1
                                ? highlightPattern != 4 ? highlightPattern != 5 ? "blue" : "grey mosaic" : "pink"
                                : "grey";
                        AdUnits.logPool.logEvent(BundleKt.bundleOf(new Pair("button", color)), "Highlight_Color_onClick");
                    }
                    highlightAreaSettings.presenter.onSelected((SettingsHighlightAreaItem) v);
                    // Stores the new pattern after the presenter updates the selection, so the
                    // next click compares against this value.
                    PrefsHelper.putInt(highlightContext, settingsHighlightAreaItem.getHighlightPattern(), "prefHighlightAreaPattern");
                }
                // Dirty is set even when the clicked view was not a highlight item and nothing was
                // saved.
                highlightAreaSettings.dirty = true;
                return;
            case 17:
                // Hands the click to ImageAdContentView.b together with the wrapped listener from
                // data.
                ImageAdContentView.b((ImageAdContentView) target, (View.OnClickListener) data, v);
                return;
            case 18:
                com.inmobi.media.L7.a((com.inmobi.media.L7) target, (com.inmobi.media.l7) data, v);
                return;
            case 19:
                // Logs the theme name with button "cancel" before closing the guide. Dismissing
                // with state loss allowed avoids an exception if the host's state has already been
                // saved.
                Bundle themeBundle = new Bundle();
                themeBundle.putString("themeName", (String) data);
                themeBundle.putString("button", "cancel");
                AdUnits.logPool.logEvent(themeBundle, "Theme_GuideDialog_onCreate");
                ThemeGuideDialog themeGuideDialog = (ThemeGuideDialog) target;
                themeGuideDialog.dismissAllowingStateLoss();
                return;
            case 20:
                MyWorkFragment fragment4 = (MyWorkFragment) target;
                // Login opens only when the sync status is not "SYNCING". A null sync state counts
                // as not syncing. Request code 9002 is what the fragment's result handler must
                // match.
                SyncState syncState = (SyncState) ((SyncStateHolder) SyncHelper.stateLazy.getValue()).stateFlow.getValue();
                if (!Intrinsics.areEqual(syncState != null ? syncState.status : null, "SYNCING")) {
                    boolean loginFlagsEnabled = FeatureFlags.enabled;
                    String TAG2 = LogTags.TAG;
                    int logInStable = LogInActivity.stable;
                    FragmentActivity fragmentActivity2 = (FragmentActivity) data;
                    safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(fragment4, new Intent(fragmentActivity2, (Class<?>) LogInActivity.class), 9002);
                    AdUnits.logPool.logSimpleEvent("Login_MyWorkButton_onClick");
                }
                return;
            case 21:
                FragmentActivity logoutActivity = (FragmentActivity) target;
                // The state changes to "LOGGING_OUT" before logOut starts, so observers see the
                // transition before the logout work. The callback is tagged 23 and wraps the
                // dialog.
                SyncHelper.updateState(logoutActivity, "LOGGING_OUT");
                LogoutDialog logoutDialog = (LogoutDialog) data;
                SyncHelper.logOut(logoutActivity, new DispatchingAction(logoutDialog, 23));
                logoutDialog.dismissAllowingStateLoss();
                Bundle logoutBundle = BundleHelper.stringBundle("btn", "confirm");
                BaseBundle arguments = logoutDialog.getArguments();
                String from;
                // The "from" value comes from the dialog's "extra_from" argument. It becomes an
                // empty string when the dialog has no arguments or no such key, so the logged
                // bundle always has the field.
                if (arguments == null || (from = arguments.getString("extra_from")) == null) {
                    from = "";
                }
                logoutBundle.putString("from", from);
                AdUnits.logPool.logEvent(logoutBundle, "Logout_Window_onClick");
                return;
            case 22:
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) target;
                List list = ModuleDetailActivity.unlockAdLocations;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    try {
                        // A null URL string leaves the intent's data null. When no app can handle
                        // the VIEW intent, the no-browser toast is shown instead of crashing.
                        intent.setData(((String) data) != null ? Uri.parse((String) data) : null);
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(moduleDetailActivity, intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        ToastUtil toastStable = ToastUtil.INSTANCE;
                        ToastUtil.makeToast(R.string.toast_message_no_browser, moduleDetailActivity, 0).show();
                        return;
                    }
                } catch (ActivityNotFoundException e2) {
                    ToastUtil toastStable = ToastUtil.INSTANCE;
                    ToastUtil.makeToast(R.string.toast_message_no_browser, moduleDetailActivity, 0).show();
                    return;
                }
            case 23:
                ThemeHolder themeHolder = (ThemeHolder) target;
                NotificationParams notificationParams = themeHolder.params;
                if (notificationParams != null) {
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) data;
                    ModuleThemeActivity moduleThemeActivity = (ModuleThemeActivity) notificationParams.target;
                    String stringExtra = moduleThemeActivity.getIntent().getStringExtra("extra_module_key");
                    // A missing module key becomes the literal "Null" so later calls and intents
                    // always get a non-null string.
                    if (stringExtra == null) {
                        stringExtra = "Null";
                    }
                    // The ad path runs only when ads are enabled and the source allows showing.
                    // The should-show event is logged before the loaded check, so it counts
                    // attempts even when no ad is ready.
                    if (AdConfig.enabled) {
                        AdSource adSource = moduleThemeActivity.adSource;
                        if (adSource.canShow(true)) {
                            EventLogger.logAdEvent(AdUnits.logPool, AnalyticsCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 28);
                            if (adSource.isLoaded()) {
                                // The ad callback carries the module key and the brief, so the
                                // theme can still be opened once the ad finishes.
                                adSource.show(moduleThemeActivity, new AdCallback(moduleThemeActivity, stringExtra, paintingTaskBrief, 4));
                            } else {
                                List list2 = ModuleDetailActivity.unlockAdLocations;
                                // No ad is loaded, so the theme opens at once. The module type
                                // defaults to -1 when the intent lacks it.
                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(moduleThemeActivity, UiFactory.createThemeIntent(moduleThemeActivity, moduleThemeActivity.getIntent().getIntExtra("extra_module_type", -1), stringExtra, paintingTaskBrief));
                            }
                        } else {
                            List list3 = ModuleDetailActivity.unlockAdLocations;
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(moduleThemeActivity, UiFactory.createThemeIntent(moduleThemeActivity, moduleThemeActivity.getIntent().getIntExtra("extra_module_type", -1), stringExtra, paintingTaskBrief));
                        }
                    } else {
                        List list4 = ModuleDetailActivity.unlockAdLocations;
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(moduleThemeActivity, UiFactory.createThemeIntent(moduleThemeActivity, moduleThemeActivity.getIntent().getIntExtra("extra_module_type", -1), stringExtra, paintingTaskBrief));
                    }
                    Bundle themeNameBundle = new Bundle();
                    // The theme click is logged after either path, whether or not an ad was shown.
                    themeNameBundle.putString("themeName", paintingTaskBrief.getId());
                    AdUnits.logPool.logEvent(themeNameBundle, "Explorer_Theme_onClick");
                }
                return;
            case 24:
                CalendarDayView calendarDayView = (CalendarDayView) target;
                // The day view is assumed to sit directly inside the CalendarView, since its
                // parent is cast without a check.
                CalendarView calendarView2 = (CalendarView) calendarDayView.getParent();
                SingleChooseListener singleChooseListener = calendarView2.getSingleChooseListener();
                CalendarDay calendarDay = (CalendarDay) data;
                // Disabled days only log a date click. There is no selection or paging, and
                // lastSelectedView stays unchanged.
                if (CalendarUtils.isDisabled(calendarDay)) {
                    ((DispatchingCallback) singleChooseListener).getClass();
                    LogFormat.track("button", "Date", "Daily_Calendar_GuideDialog_onClick");
                } else {
                    // dateParts[2] supplies the day number recorded as the last click. The day
                    // type picks between selecting in place (1), going to the previous page (0)
                    // and going to the next page (2).
                    int day = calendarDay.dateParts[2];
                    int dayType = calendarDay.type;
                    if (dayType == 1) {
                        // In-page days are reselected unless the config mode is 1. The previously
                        // selected view is redrawn with state 0 before the clicked view gets state
                        // 1, so only one day looks selected.
                        if (calendarDayView.config.mode != 1) {
                            calendarView2.setLastClickDay(day);
                            View view = calendarDayView.lastSelectedView;
                            if (view != null) {
                                calendarDayView.updateDayView(calendarDay, view, 0, true);
                            }
                            calendarDayView.updateDayView(calendarDay, v, 1, true);
                            if (singleChooseListener != null) {
                                ((DispatchingCallback) singleChooseListener).scrollToToday(calendarDay);
                            }
                        }
                    } else if (dayType == 0) {
                        if (calendarDayView.config.allowSelect) {
                            calendarView2.setLastClickDay(day);
                        }
                        int currentPage = calendarView2.currentPage;
                        // Goes back one page only when not already on the first page. For example,
                        // currentPage 0 stays at 0, and currentPage 3 becomes 2.
                        if (currentPage > 0) {
                            calendarView2.currentPage = currentPage - 1;
                            calendarView2.setCurrentItem(currentPage - 1, false);
                        }
                        if (singleChooseListener != null) {
                            ((DispatchingCallback) singleChooseListener).scrollToToday(calendarDay);
                        }
                    } else if (dayType == 2) {
                        if (calendarDayView.config.allowSelect) {
                            calendarView2.setLastClickDay(day);
                        }
                        int currentPage2 = calendarView2.currentPage;
                        // Goes forward one page only below the last page. For example, with
                        // pageCount 12, currentPage 11 stays and currentPage 5 becomes 6.
                        if (currentPage2 < calendarView2.pageCount - 1) {
                            calendarView2.currentPage = currentPage2 + 1;
                            calendarView2.setCurrentItem(currentPage2 + 1, false);
                        }
                        if (singleChooseListener != null) {
                            ((DispatchingCallback) singleChooseListener).scrollToToday(calendarDay);
                        }
                    }
                    // The clicked view is remembered for every enabled day type, so the next
                    // in-page selection clears it.
                    calendarDayView.lastSelectedView = v;
                }
                return;
            case 25:
                PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) target;
                TabInfo tabInfo = paintingTaskListActivity.getCurrentTabInfo();
                TabInfo tabInfo2 = (TabInfo) data;
                // Tapping the tab that is already shown scrolls its content fragment to the top
                // instead of reloading it. This works only when that fragment is a BaseFragment.
                if (tabInfo == tabInfo2) {
                    Fragment contentFragment = paintingTaskListActivity.getSupportFragmentManager().findFragmentById(ViewIds.content);
                    BaseFragment baseFragment = null;
                    if (contentFragment instanceof BaseFragment) {
                        baseFragment = (BaseFragment) contentFragment;
                    }
                    if (baseFragment != null) {
                        baseFragment.scrollToTop();
                        return;
                    }
                    return;
                }
                paintingTaskListActivity.showTab(tabInfo2, null, true);
                // The event name includes the tab's ordinal. For example, ordinal 2 logs
                // "Tab2_onClick".
                AdUnits.logPool.logSimpleEvent("Tab" + tabInfo2.ordinal() + "_onClick");
                return;
            case 26:
                boolean transferPrefsInitialized = PrefsHelper.initialized;
                Reference contextRef = ContextHolder.contextRef;
                Context appContext;
                // Context is resolved in order: the referent of contextRef, then
                // AppContextProvider, then PaintingApplication.appContext. This keeps the
                // preference calls working after the reference has been cleared.
                if (contextRef == null || (appContext = (Context) contextRef.get()) == null) {
                    appContext = AppContextProvider.getContext();
                    if (appContext == null) {
                        appContext = PaintingApplication.appContext;
                    }
                }
                HashSet stringSet = PrefsHelper.getStringSet(appContext, "prefTransferCancelList");
                // Adds the title to the stored set of cancelled transfers. Being a HashSet, a
                // title already present leaves it unchanged. The set is then written back under
                // the same key.
                stringSet.add((String) data);
                Reference contextRef2 = ContextHolder.contextRef;
                Context appContext2;
                if (contextRef2 == null || (appContext2 = (Context) contextRef2.get()) == null) {
                    appContext2 = AppContextProvider.getContext();
                    if (appContext2 == null) {
                        appContext2 = PaintingApplication.appContext;
                    }
                }
                PrefsHelper.putStringSet(appContext2, "prefTransferCancelList", stringSet);
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) target;
                PaintingTaskListener2 paintingTaskListener22 = imageItemViewHolder.listener;
                if (paintingTaskListener22 != null) {
                    // After the preference update, the listener, if any, is asked to undo the
                    // painting state.
                    paintingTaskListener22.onPaintingUndo();
                }
                return;
            case 27:
                int libraryStable = LibraryTaskListFragment.stable;
                boolean promotionStore = HintsStoreBaseActivity.useStorePromotion;
                FragmentActivity activity3 = (FragmentActivity) data;
                Intent intent2;
                // The store promotion flag takes priority. Without it, users granted unlimited
                // hints get HalloweenPromotionActivity, and everyone else gets the store activity.
                // The result returns under request code 101.
                if (HintsStoreBaseActivity.useStorePromotion) {
                    intent2 = new Intent(activity3, (Class<?>) HalloweenPromotionStoreActivity.class);
                } else if (PrefsHelper.getBoolean(activity3, "prefGrantUnlimitedHints", false)) {
                    intent2 = new Intent(activity3, (Class<?>) HalloweenPromotionActivity.class);
                } else {
                    intent2 = new Intent(activity3, (Class<?>) HalloweenPromotionStoreActivity.class);
                }
                LibraryTaskListFragment libraryTaskListFragment = (LibraryTaskListFragment) target;
                safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(libraryTaskListFragment, intent2, 101);
                AdUnits.logPool.logSimpleEvent("library_store_onClick");
                return;
            case 28:
                Bundle pushBundle = new Bundle();
                // The push id is logged before any checks, so the button click is counted even
                // when the painting cannot be opened.
                pushBundle.putString("push_id", (String) data);
                AdUnits.logPool.logEvent(pushBundle, "Push_Window_ColorButton_onClick");
                PushDialog pushDialog = (PushDialog) target;
                MultiRoleHolder multiPurposeHolder = pushDialog.pushHolder;
                if (multiPurposeHolder != null) {
                    LibraryTaskListFragment libraryTaskListFragment2 = (LibraryTaskListFragment) multiPurposeHolder.secondary;
                    // The painting opens only while the library fragment is added and still has an
                    // activity. The coroutine runs on the IO dispatcher in the fragment's
                    // lifecycle scope, so it follows that lifecycle.
                    if (libraryTaskListFragment2.isAdded()) {
                        String paintingId = (String) multiPurposeHolder.primary;
                        FragmentActivity activity4 = libraryTaskListFragment2.getActivity();
                        if (activity4 != null) {
                            LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(libraryTaskListFragment2);
                            BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> OpenPaintingTaskCoroutineKt.openPaintingTaskCoroutine(paintingId, libraryTaskListFragment2, activity4, cont));
                        }
                        LogFormat.track("from", "push", "Image_onClick");
                    }
                }
                // The push dialog closes in every case, including when no holder is attached.
                pushDialog.dismissAllowingStateLoss();
                return;
            default:
                // Every tag without its own case ends here, so target must be a VipCouponHolder
                // and data a VipCoupon.
                CouponClickListener couponClickListener = ((VipCouponHolder) target).listener;
                VipCoupon coupon = (VipCoupon) data;
                if (couponClickListener != null) {
                    FragmentActivity couponActivity = couponClickListener.activity;
                    BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(couponActivity).get(BillingViewModel.class);
                    // Subscribed users only get a toast. Otherwise a purchase observer is
                    // registered on the fragment's view lifecycle before the purchase starts, so
                    // the result is not missed and the observer goes away with the view.
                    if (billingViewModel.isSubscribed()) {
                        ToastUtil subscribedToastStable = ToastUtil.INSTANCE;
                        ToastUtil.makeToast(R.string.toast_message_already_subscribe, couponActivity, 0).show();
                    } else {
                        Fragment couponFragment = couponClickListener.fragment;
                        LifecycleOwner viewLifecycleOwner = couponFragment.getViewLifecycleOwner();
                        DispatchingFunction purchaseHandler = new DispatchingFunction(5, coupon, couponFragment);
                        LiveDataObserver purchaseObserver = new LiveDataObserver(3, purchaseHandler);
                        billingViewModel.purchaseResult.observe(viewLifecycleOwner, purchaseObserver);
                        int couponType = coupon.getCouponType();
                        String productId;
                        // Coupon type 0 maps to the yearly product, 1 to the monthly and 2 to the
                        // weekly. Any other type gives null, and no purchase is launched.
                        if (couponType != 0) {
                            if (couponType != 1) {
                                if (couponType != 2) {
                                    productId = null;
                                } else {
                                    productId = "1.99usd_week_discount";
                                }
                            } else {
                                productId = "3.99usd_month_discount";
                            }
                        } else {
                            productId = "8.99usd_year_discount";
                        }
                        if (productId != null) {
                            billingViewModel.launchPurchase(couponActivity, productId, "subs");
                        }
                    }
                }
                Bundle couponBundle = new Bundle();
                // The log label follows the same mapping: 0 "year", 1 "month", 2 "week", otherwise
                // an empty string. It is logged even for subscribed users or when there is no
                // listener.
                int couponTypeForLog = coupon.getCouponType();
                couponBundle.putString("type",
                        couponTypeForLog != 0 ? couponTypeForLog != 1 ? couponTypeForLog != 2 ? "" : "week" : "month" : "year");
                AdUnits.logPool.logEvent(couponBundle, "RemainingVIP_onClick");
                return;
        }
    }

    // Activity launches routed through SafeDK's ad-click detection.
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly instead of reaching startActivity, so callers may pass a
        // possibly null intent. The intent goes to BrandSafetyUtils.detectAdClick before the
        // launch.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Same null check and detectAdClick step as the context helper, then a fragment launch with a
     * request code whose result returns to that fragment's result handler.
     */
    public static void safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(Fragment fragment, Intent intent,
            int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant without a result: null intents are skipped, and the launch goes through the
     * fragment, so it needs the fragment to be attached to an activity.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
