/*
 * Runs one of thirty bodies, picked by an integer kind, as a single-argument Function1 callback
 * against a target object captured at construction. invoke switches on kind, casts the stored
 * target and the argument to the types that branch expects, and returns either Unit for
 * side-effect branches or a computed value such as a string, a Boolean or a list of ResourceState
 * rows. The branches cover collection and map element rendering, list-screen UI updates, dialog
 * and screen clicks, Room reads and writes, deeplink channel reporting, Kotlin type-argument
 * rendering and hand-offs to ad SDK functions. Two static helpers log and forward startActivity
 * calls, and renderType reaches a private TypeReference method by reflection for the
 * type-rendering branch.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bumptech.glide.Glide;
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obtetix.lib.age.signals.AgeCompliance;
import com.obtetix.lib.age.signals.ComplianceCallback;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.CrashListActivity;
import com.norsalix.art.activity.QuestionnaireActivity;
import com.norsalix.art.activity.TaskFinishGreetActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.Owner;
import com.norsalix.art.model.Theme;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

/**
 * Single-argument callback that runs one of several bodies, chosen by {@code kind},
 * against the captured {@code target}.
 */
public final class ActionRouter implements Function1 {
    /**
     * Fixed at construction, so an instance always runs the same body; values 0 to 28 pick their
     * own case and every other value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * The target's runtime type must match the cast the chosen branch performs, otherwise invoke
     * fails with ClassCastException at that cast rather than at construction.
     */
    public final Object target;

    /**
     * Target comes first and kind second; nothing checks that the two fit together, so a wrong
     * pairing only shows up when invoke runs.
     */
    public ActionRouter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Branches 0, 1, 16, 18 and 23 compute their result here; the branches from 25 on, including
     * default, return whatever the delegated function returns; the rest do their work and return
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                // Identity comparison, not equals, so a collection that contains itself renders
                // that element as a placeholder instead of calling its own toString and recursing
                // without end; any other element, null included, goes through String.valueOf.
                if (obj == ((kotlin.collections.AbstractCollection) receiver)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 1:
                // Renders one map entry as key=value, for example the entry ("k", 3) gives "k=3";
                // a key or value that is the map itself by identity becomes "(this Map)" so the
                // map's toString cannot recurse into itself.
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) receiver;
                // Dereferences the receiver, so a null map fails here with NullPointerException
                // before any text is built.
                map.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            case 2:
                String editValue = (String) obj;
                // The search keyword is taken from the binding's search field text, not from this
                // argument; the argument only has to be non-null.
                Intrinsics.checkNotNullParameter(editValue, "editValue");
                AdmConfigSearchActivity configSearchActivity = (AdmConfigSearchActivity) receiver;
                AdmConfigSearchActivity.Binding activityBinding = configSearchActivity.getBinding();
                // Intrinsics.throwUninitializedPropertyAccessException always throws, naming the
                // property, so the following throw null is never reached; the same pattern guards
                // every late-initialized field in this method.
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The keyword is stored on the activity before the coroutine is launched; the
                // coroutine runs in the activity's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                configSearchActivity.searchKeyword = ((EditText) activityBinding.searchInput).getText().toString();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(configSearchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSearchContinuation(configSearchActivity, null));
                return unit;
            case 3:
                // The check failure is handed to AgeCompliance together with the callback, and its
                // result is returned unchanged.
                return AgeCompliance.reportCheckFailure((ComplianceCallback) receiver, (Exception) obj);
            case 4:
                // Keeps only the frames that are not locked, in their input order; for example
                // five frames with two locked leave three to show.
                List<CoroutineFrame> list = (List) obj;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                ArrayList<Object> collection = new ArrayList<>();
                for (Object element : iterable) {
                    if (!((CoroutineFrame) element).isLocked()) {
                        collection.add(element);
                    }
                }
                List<CoroutineFrame> visibleBadges = (List) collection;
                BadgeListFragment badgeListScreen = (BadgeListFragment) receiver;
                // With nothing to show, the loading view and list are hidden (8 is View.GONE) and
                // the empty-state view is made visible (0 is View.VISIBLE).
                if (visibleBadges.size() == 0) {
                    View loadingView = badgeListScreen.loadingView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    loadingView.setVisibility(8);
                    View rvList = badgeListScreen.rvList;
                    if (rvList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvList");
                        throw null;
                    }
                    rvList.setVisibility(8);
                    View noDataView = badgeListScreen.noDataView;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noDataView");
                        throw null;
                    }
                    noDataView.setVisibility(0);
                } else {
                    View loadingView = badgeListScreen.loadingView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    loadingView.setVisibility(8);
                    // With items to show, the loading view is hidden first, then the list is shown
                    // and the adapter is filled.
                    badgeListScreen.showList();
                    BadgeAdapter badgeAdapter = badgeListScreen.adapter;
                    if (badgeAdapter != null) {
                        // The adapter's whole list is replaced and notifyDataSetChanged redraws
                        // every row, so no per-item animations or diffing take place.
                        badgeAdapter.items = visibleBadges;
                        badgeAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                // Runs after the UI update and marks each shown badge as seen; with an empty list
                // it does nothing, otherwise badgeListViewModel must already be set or the first
                // iteration throws.
                for (CoroutineFrame coroutineFrame : visibleBadges) {
                    if (badgeListScreen.badgeListViewModel != null) {
                        BadgeHelper.markSeen(coroutineFrame.badge);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeListViewModel");
                        throw null;
                    }
                }
                return unit;
            case 5:
                // Mirror of branch 4 for the collection screen: keeps only locked frames and
                // orders them with SortComparator(1) before showing them, and it has no mark-seen
                // step.
                List<CoroutineFrame> items = (List) obj;
                Intrinsics.checkNotNull(items);
                Iterable itemsIterable = (Iterable) items;
                ArrayList<Object> filtered = new ArrayList<>();
                for (Object element : itemsIterable) {
                    if (((CoroutineFrame) element).isLocked()) {
                        filtered.add(element);
                    }
                }
                // sortedWith returns a new list, so the incoming list and the filtered copy keep
                // their order.
                List<CoroutineFrame> sortedWith = CollectionsKt.sortedWith(filtered, new SortComparator(1));
                CollectionScreen collectionScreen = (CollectionScreen) receiver;
                if (sortedWith.size() == 0) {
                    View loadingView = collectionScreen.loadingView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    loadingView.setVisibility(8);
                    View rvList = collectionScreen.rvList;
                    if (rvList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvList");
                        throw null;
                    }
                    rvList.setVisibility(8);
                    View noDataView = collectionScreen.noDataView;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noDataView");
                        throw null;
                    }
                    noDataView.setVisibility(0);
                } else {
                    View loadingView = collectionScreen.loadingView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    loadingView.setVisibility(8);
                    collectionScreen.showList();
                    CollectionAdapter collectionAdapter = collectionScreen.adapter;
                    if (collectionAdapter != null) {
                        collectionAdapter.items = sortedWith;
                        collectionAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return unit;
            case 6:
                View clickedView = (View) obj;
                Intrinsics.checkNotNullParameter(clickedView, "it");
                // The click is logged before either path runs, so every close is recorded.
                LogFormat.track("button", "close", "Bonus_ClaimDialog_onClick");
                BonusClaimDialog bonusRewardDialogFragment = (BonusClaimDialog) receiver;
                bonusRewardDialogFragment.getClass();
                // Only the first close of the dialog leads to the task list.
                if (PrefsHelper.getBoolean("preFirstCloseBonusRewardDialog", true)) {
                    // The flag is cleared before navigating, so every later close takes the else
                    // branch and only dismisses the dialog.
                    PrefsHelper.putBoolean("preFirstCloseBonusRewardDialog", false);
                    Context context = clickedView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Starts the task list from the clicked view's context, then dismisses the
                    // dialog and finishes the hosting activity, so the new screen replaces the
                    // current one instead of sitting above it.
                    safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(bonusRewardDialogFragment, PaintingTaskListStarter.createIntent(context, LibraryTaskData.DEFAULT, 12, null));
                    bonusRewardDialogFragment.dismissAllowingStateLoss();
                    Activity activity = bonusRewardDialogFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state, where a plain dismiss would throw.
                    bonusRewardDialogFragment.dismissAllowingStateLoss();
                }
                return unit;
            case 7:
                // Branches 7 and 9 only require the clicked view to be non-null; the dialog is
                // dismissed allowing state loss.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((CrashDetailDialogFragment) receiver).dismissAllowingStateLoss();
                return unit;
            case 8:
                View closeView = (View) obj;
                Intrinsics.checkNotNullParameter(closeView, "it");
                ((CrashListActivity) receiver).finish();
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((SimpleDialogFragment) receiver).dismissAllowingStateLoss();
                return unit;
            case 10:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                ((ArrayList) receiver).add(text);
                return unit;
            case 11:
                String searchKey = (String) obj;
                Intrinsics.checkNotNullParameter(searchKey, "key");
                FirebaseConfigActivity firebaseConfigActivity = (FirebaseConfigActivity) receiver;
                // Opens the search screen with the key under the "search_key" extra, started
                // through the logging helper below instead of calling startActivity directly.
                Intent intent = new Intent(firebaseConfigActivity, AdmConfigSearchActivity.class);
                intent.putExtra("search_key", searchKey);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(firebaseConfigActivity, intent);
                return unit;
            case 12:
                ((ViewModelHolder) receiver).getViewModel().refresh();
                return unit;
            case 13:
                ((Integer) obj).intValue();
                ((EventHolder) receiver).owner.getClass();
                return unit;
            case 14:
                // The connection is only null-checked; the current count row is read through the
                // DAO, and the write goes through DBUtil.performBlocking as a non-read-only call
                // inside a transaction.
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                FlopCountDao luckyFlopHolder = (FlopCountDao) receiver;
                LuckyFlopCountInfo luckyFlopCountInfo = luckyFlopHolder.findLuckyFlopCount();
                RoomDatabase roomDatabase = luckyFlopHolder.database;
                if (luckyFlopCountInfo == null) {
                    String userId = UserAccountHelper.getUserId();
                    // No row yet: a new row is inserted with count 1; a missing user id is stored
                    // as an empty string so the row never gets a null id.
                    LuckyFlopCountInfo newCountInfo = new LuckyFlopCountInfo(userId != null ? userId : "", 1, TabInfo.formatDate(3, 0L), 1);
                    DBUtil.performBlocking(roomDatabase, false, true, new LuckyFlopInsert(17, luckyFlopHolder, newCountInfo));
                } else {
                    // Existing row: the stored count is increased by one, for example 4 becomes 5,
                    // and written back with the current user id and date.
                    int nextCount = luckyFlopCountInfo.count + 1;
                    String userId = UserAccountHelper.getUserId();
                    DBUtil.performBlocking(roomDatabase, false, true, new LuckyFlopUpdate(nextCount, userId != null ? userId : "", TabInfo.formatDate(3, 0L)));
                }
                return unit;
            case 15:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "targetUri");
                // getQueryParameter returns null when the link has no "key" parameter, and that
                // null is passed on as the category.
                String queryParameter = uri.getQueryParameter("key");
                ChannelManager instance = ChannelManager.instance;
                AttributionSource channelType = AttributionSource.FACEBOOK;
                PaintingApplication application = (PaintingApplication) receiver;
                // Nothing is logged unless handleChannel accepts the link; when it does, the two
                // CHANNEL events below are logged on every accepted call, while the report event
                // is limited by the stored flag.
                if (instance.handleChannel(application, channelType, "fb", queryParameter, null)) {
                    // The deeplink report is sent only once per install.
                    if (!PrefsHelper.getBoolean(application, "pref_reported_channel", false)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "facebook");
                        bundle.putString("channel", "fb");
                        bundle.putString("category", queryParameter);
                        EventTracker.logEvent(bundle, "Deeplink_Info_Report");
                        // The flag is written only after the report event is logged, so the next
                        // accepted link skips the report.
                        PrefsHelper.putBoolean(application, "pref_reported_channel", true);
                    }
                    FirebaseAnalytics analytics = application.getAnalytics();
                    Bundle channelBundle = new Bundle();
                    channelBundle.putString("c", "fb");
                    analytics.logEvent("CHANNEL", channelBundle);
                    application.getAnalytics().logEvent("CHANNEL_fb", new Bundle());
                }
                return unit;
            case 16:
                ResultHolder resultHolder = (ResultHolder) obj;
                Intrinsics.checkNotNullParameter(resultHolder, "it");
                // Predicate: true when the holder's result equals the target; Intrinsics.areEqual
                // is null-safe, so a null result matches only a null target.
                return Boolean.valueOf(Intrinsics.areEqual(resultHolder.result, receiver));
            case 17:
                View backView = (View) obj;
                Intrinsics.checkNotNullParameter(backView, "it");
                ((QuestionnaireActivity) receiver).finish();
                return unit;
            case 18:
                ResourceStatusDataBaseDao resourceStateLoader = (ResourceStatusDataBaseDao) receiver;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Returns every resource_status row, newest collect_time first; an empty table
                // yields an empty list.
                SQLiteStatement statement = connection.prepare("SELECT * FROM resource_status ORDER BY collect_time DESC");
                try {
                    // Each column index is resolved once by name before the loop;
                    // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch
                    // fails before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                    int previewCleanIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewClean");
                    int previewSquareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewSquare");
                    int previewFinishIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewFinish");
                    int finishIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int parentThemeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_theme_id");
                    int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_collect");
                    int collectTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collect_time");
                    int subScriptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_script");
                    int subNewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_new");
                    int taskTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_type");
                    int previewAnimationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_animation");
                    int showGrayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_gray");
                    int unitPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unit_price");
                    int musicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "music");
                    int removeWatermarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remove_watermark");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int likesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
                    int ownerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
                    int ugcReportedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_reported");
                    int ugcLikedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_liked");
                    int ugcOwnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_own");
                    int blindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blind");
                    int animUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anim_url");
                    int designerNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "designer_name");
                    int blockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "block");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                    int previewSoundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_sound");
                    int finishSoundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_sound");
                    ArrayList resourceStates = new ArrayList();
                    // step advances one row per call and returns false after the last one; each
                    // row becomes one ResourceState.
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String title = statement.getText(titleIndex);
                        String preview = statement.getText(previewIndex);
                        // Nullable text and number columns are guarded with isNull and become
                        // null; id, title, preview and date are read without that guard.
                        String previewClean = statement.isNull(previewCleanIndex) ? null : statement.getText(previewCleanIndex);
                        String previewSquare = statement.isNull(previewSquareIndex) ? null : statement.getText(previewSquareIndex);
                        String previewFinish = statement.isNull(previewFinishIndex) ? null : statement.getText(previewFinishIndex);
                        String finish = statement.isNull(finishIndex) ? null : statement.getText(finishIndex);
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        String status = statement.isNull(statusIndex) ? null : statement.getText(statusIndex);
                        String parentThemeId = statement.isNull(parentThemeIdIndex) ? null : statement.getText(parentThemeIdIndex);
                        Long isCollect = statement.isNull(isCollectIndex) ? null : Long.valueOf(statement.getLong(isCollectIndex));
                        Long collectTime = statement.isNull(collectTimeIndex) ? null : Long.valueOf(statement.getLong(collectTimeIndex));
                        // Integer columns are read as long and narrowed with an int cast, which
                        // keeps only the low 32 bits; for example 4294967301 becomes 5.
                        int subScript = (int) statement.getLong(subScriptIndex);
                        int subNew = (int) statement.getLong(subNewIndex);
                        int taskType = (int) statement.getLong(taskTypeIndex);
                        String previewAnimation = statement.isNull(previewAnimationIndex) ? null : statement.getText(previewAnimationIndex);
                        int showGray = (int) statement.getLong(showGrayIndex);
                        int unitPrice = (int) statement.getLong(unitPriceIndex);
                        String music = statement.isNull(musicIndex) ? null : statement.getText(musicIndex);
                        // Flag columns are stored as integers: any nonzero value reads as true,
                        // zero as false.
                        boolean removeWatermark = ((int) statement.getLong(removeWatermarkIndex)) != 0;
                        long createdAt = statement.getLong(createdAtIndex);
                        int likes = (int) statement.getLong(likesIndex);
                        String ownerJson = statement.isNull(ownerIndex) ? null : statement.getText(ownerIndex);
                        OwnerParser ownerParser = resourceStateLoader.ownerParser;
                        // The owner column holds text that the static OwnerParser.toOwner turns
                        // into an Owner; a null column passes null in.
                        Owner owner = OwnerParser.toOwner(ownerJson);
                        boolean ugcReported = ((int) statement.getLong(ugcReportedIndex)) != 0;
                        boolean ugcLiked = ((int) statement.getLong(ugcLikedIndex)) != 0;
                        boolean ugcOwn = ((int) statement.getLong(ugcOwnIndex)) != 0;
                        int blind = (int) statement.getLong(blindIndex);
                        String animUrl = statement.isNull(animUrlIndex) ? null : statement.getText(animUrlIndex);
                        String designerName = statement.isNull(designerNameIndex) ? null : statement.getText(designerNameIndex);
                        int block = (int) statement.getLong(blockIndex);
                        String date = statement.getText(dateIndex);
                        String previewSound = statement.isNull(previewSoundIndex) ? null : statement.getText(previewSoundIndex);
                        // Arguments follow the constructor's positional order; swapping two
                        // columns of the same type here would compile and silently put values into
                        // the wrong fields.
                        resourceStates.add(new ResourceState(id, title, preview, previewClean, previewSquare, previewFinish, finish, url, status, parentThemeId, isCollect, collectTime, subScript, subNew, taskType, previewAnimation, showGray, unitPrice, music, removeWatermark, createdAt, likes, owner, ugcReported, ugcLiked, ugcOwn, blind, animUrl, designerName, block, date, previewSound, statement.isNull(finishSoundIndex) ? null : statement.getText(finishSoundIndex)));
                    }
                    // The finally block below closes the statement both after this return and when
                    // a row read throws.
                    return resourceStates;
                } finally {
                    statement.close();
                }
            case 19:
                // The database is stored into RoomConnectionManager by field name, so if that
                // field is renamed or removed every call throws IllegalStateException wrapping the
                // reflection error.
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                Intrinsics.checkNotNullParameter(database, "db");
                // Room keeps the opened database in a private field; its own open callback sets it.
                try {
                    Field supportDatabase = RoomConnectionManager.class.getDeclaredField("supportDatabase");
                    supportDatabase.setAccessible(true);
                    supportDatabase.set((RoomConnectionManager) receiver, database);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return unit;
            case 20:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                // Back handling: the view model is reset before the activity finishes, so its
                // state is cleared by the time the screen closes; an unset view model throws
                // instead of finishing.
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                TaskFinishGreetActivity taskFinishGreetActivity = (TaskFinishGreetActivity) receiver;
                TaskFinishGreetViewModel greetViewModel = taskFinishGreetActivity.greetViewModel;
                if (greetViewModel != null) {
                    greetViewModel.reset();
                    taskFinishGreetActivity.finish();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelView");
                throw null;
            case 21:
                Boolean enabled = (Boolean) obj;
                // A null Boolean fails here; a missing callback makes the call a no-op.
                enabled.getClass();
                BooleanCallback booleanCallback = ((TaskPagerAdapter) receiver).callback;
                if (booleanCallback != null) {
                    booleanCallback.invoke(enabled);
                }
                return unit;
            case 22:
                // Fills the title, description and duration from the theme, then builds the reward
                // list from the purchase state, ticket availability and the active collecting
                // event.
                Theme theme = (Theme) obj;
                Intrinsics.checkNotNullParameter(theme, "it");
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) receiver;
                TextView titleView = themeDetailActivity.tvTitle;
                if (titleView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
                titleView.setText(theme.getTitle());
                TextView descriptionView = themeDetailActivity.tvDescription;
                if (descriptionView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                    throw null;
                }
                descriptionView.setText(theme.getDescription());
                TextView durationView = themeDetailActivity.tvDuration;
                if (durationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDuration");
                    throw null;
                }
                durationView.setText(theme.getDisplayDuration());
                BillingViewModel billingViewModel = themeDetailActivity.mBillingViewModel;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                boolean isPurchased = billingViewModel.isSubscribed();
                AdTicketViewModel adTicketViewModel = themeDetailActivity.adTicketViewModel;
                if (adTicketViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                    throw null;
                }
                Boolean bool = (Boolean) adTicketViewModel.ticketAvailable.getValue();
                // A LiveData with no value yet counts as no ticket.
                boolean hasTicket = bool == null ? false : bool.booleanValue();
                CardEventInfo.Companion companion = CardEventInfo.Companion;
                CardEventInfo activateEvent = companion.getActivateEvent();
                // Both flags are negated: a subscriber with a ticket passes false and false; with
                // no active event, collecting counts as disabled.
                List rewardList = theme.getRewardList(!isPurchased, !hasTicket, activateEvent != null ? activateEvent.isEnableCollecting() : false);
                // The list is stored on the activity and then bound together with whether an ad
                // has already loaded.
                themeDetailActivity.themeRewards = rewardList;
                themeDetailActivity.bindRewards(rewardList, themeDetailActivity.hasLoadedAd);
                // Glide rejects a destroyed activity, so the banner is only requested while the
                // context is still valid.
                if (ContextUtils.isContextValid(themeDetailActivity)) {
                    Glide.with(themeDetailActivity).asBitmap().load(theme.getBannerImage()).into(new ThemeImageTarget(themeDetailActivity, 1));
                }
                return unit;
            case 23:
                KTypeProjection kTypeProjection = (KTypeProjection) obj;
                // Renders one type argument: a star when there is no variance, otherwise the type
                // text, prefixed by "in " or "out " according to variance.
                Intrinsics.checkNotNullParameter(kTypeProjection, "it");
                ((TypeReference) receiver).getClass();
                // A projection without variance is the star projection.
                if (kTypeProjection.getVariance() == null) {
                    return "*";
                }
                KType type = kTypeProjection.getType();
                TypeReference typeReference = type instanceof TypeReference ? (TypeReference) type : null;
                String rendered;
                // Falls back to String.valueOf of the type when it is not a TypeReference or when
                // renderType returns null.
                if (typeReference == null || (rendered = renderType(typeReference)) == null) {
                    rendered = String.valueOf(kTypeProjection.getType());
                }
                KVariance variance = kTypeProjection.getVariance();
                // ordinal plus one maps INVARIANT to 1, IN to 2 and OUT to 3; null maps to -1 and
                // the default throws, though a null variance has already returned "*" above.
                switch (variance == null ? -1 : variance.ordinal() + 1) {
                    case 1:
                        return rendered;
                    case 2:
                        return "in " + rendered;
                    case 3:
                        return "out " + rendered;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            case 24:
                // True pauses every player; false posts a refresh.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RecyclerVideoPlayer recyclerVideoPlayer = (RecyclerVideoPlayer) receiver;
                if (booleanValue) {
                    recyclerVideoPlayer.pauseAll();
                } else {
                    recyclerVideoPlayer.postRefresh();
                }
                return unit;
            case 25:
                // From here on each branch hands the target and the argument to an SDK function
                // and returns its result unchanged.
                return com.ironsource.sdk.controller.v.k((com.ironsource.sdk.controller.v) receiver, (com.ironsource.vh) obj);
            case 26:
                return com.moloco.sdk.internal.publisher.m.a((com.moloco.sdk.internal.publisher.m) receiver, (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) obj);
            case 27:
                return com.moloco.sdk.internal.publisher.nativead.ui.c.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h) receiver, (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) obj);
            case 28:
                return com.moloco.sdk.internal.services.bidtoken.c.a((com.moloco.sdk.internal.services.bidtoken.c) receiver, (BidTokenInput) obj);
            default:
                // Reached by any kind outside 0 to 28; the target must be an ImageBitmap and the
                // argument a DrawScope.
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.B.a((ImageBitmap) receiver, (DrawScope) obj);
        }
    }

    /**
     * TypeReference's own rendering of a type argument (its private asString(true)); null when it
     * cannot be reached, so the caller falls back to toString.
     */
    private static String renderType(TypeReference type) {
        try {
            // The method is looked up on every call; any ReflectiveOperationException, including a
            // missing method or an exception thrown inside it, becomes null.
            Method asString = TypeReference.class.getDeclaredMethod("asString", boolean.class);
            asString.setAccessible(true);
            return (String) asString.invoke(type, true);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Logs the call and returns without doing anything for a null intent; otherwise the intent is
     * passed to BrandSafetyUtils.detectAdClick and then started from the given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Same as the context helper, but the intent is started through the fragment, which must be
     * attached to a host at that moment.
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
