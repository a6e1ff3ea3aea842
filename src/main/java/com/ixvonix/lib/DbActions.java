/*
 * One Function1 implementation whose behaviour is fixed by the kind passed to its constructor:
 * invoke switches on kind and treats its single argument differently in each case. Most cases run
 * a query on the passed SQLiteConnection, map each row to an entity and return an ArrayList, or
 * empty a table and return Unit. Other cases format ad entries as text, test banner types, fill
 * notification channel builders, write crash traces to a file, report undeliverable errors, or
 * turn stored billing records into purchase flags pushed to PurchaseStates and PremiumStatus. Each
 * case casts the argument to its own type, so a mismatched argument throws ClassCastException, and
 * every throwable leaves invoke unchanged through sneakyThrow.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DbActions implements Function1 {
    /**
     * Kinds 0 to 27 each select one branch; any other value, including a negative one, reaches the
     * default branch, which expects a String argument.
     */
    public DbActions(int kind) {
        this.kind = kind;
    }


    /**
     * The return type depends on kind (entity list, Unit, Boolean, String, Long, dispatcher or
     * null), so a caller must know which kind it holds before casting the result.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The null check runs before prepare, so a null connection throws without
                    // opening any statement.
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("\n        SELECT *\n        FROM achievement_info\n        ");
                    ArrayList arrayList;
                    try {
                        // Column positions are resolved once by name before stepping; a missing
                        // column throws here, and the finally block still closes the statement.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int dataSetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "achieve_achieve_data_set");
                        int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collect_level");
                        arrayList = new ArrayList();
                        // step returns true once per row and false at the end, so an empty table
                        // yields an empty list rather than null.
                        while (statement.step()) {
                            // INTEGER columns are read as long and narrowed to int, which silently
                            // wraps out-of-range values, e.g. 4294967297 becomes 1.
                            int id = (int) statement.getLong(idIndex);
                            String dataSet = statement.getText(dataSetIndex);
                            int level = (int) statement.getLong(levelIndex);
                            arrayList.add(new AchievementInfo(id, dataSet, level));
                        }
                    } finally {
                        // The statement is closed whether mapping finishes or throws, and the list
                        // is returned only after the close.
                        statement.close();
                    }
                    return arrayList;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Rows come back newest opened_at first, so the list keeps that order.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM badge_info ORDER BY opened_at DESC");
                    ArrayList arrayList;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int imgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img");
                        int img2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img2");
                        int openedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opened_at");
                        int hintRewardCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint_reward_count");
                        int hintRewardedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint_rewarded");
                        int adRewardCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_reward_count");
                        int adRewardedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_rewarded");
                        int taskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
                        int inProgressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "in_progress_task_id_list");
                        int finishedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished_task_id_list");
                        int collectedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collected_time");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            // id is read without a null check, while name, description, img and
                            // img2 go through isNull and become Java null for SQL NULL.
                            String id = statement.getText(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            String img = statement.isNull(imgIndex) ? null : statement.getText(imgIndex);
                            String img2 = statement.isNull(img2Index) ? null : statement.getText(img2Index);
                            long openedAt = statement.getLong(openedAtIndex);
                            int hintRewardCount = (int) statement.getLong(hintRewardCountIndex);
                            int hintRewarded = (int) statement.getLong(hintRewardedIndex);
                            int adRewardCount = (int) statement.getLong(adRewardCountIndex);
                            int adRewarded = (int) statement.getLong(adRewardedIndex);
                            String taskIdList = statement.getText(taskIdListIndex);
                            String inProgressTaskIdList = statement.getText(inProgressIndex);
                            String finishedTaskIdList = statement.getText(finishedIndex);
                            // collectedTime is a boxed Long that stays null for SQL NULL instead
                            // of becoming 0.
                            Long collectedTime = statement.isNull(collectedTimeIndex) ? null : Long.valueOf(statement.getLong(collectedTimeIndex));
                            arrayList.add(new BadgeInfo(id, name, description, img, img2, openedAt, hintRewardCount, hintRewarded, adRewardCount, adRewarded, taskIdList, inProgressTaskIdList, finishedTaskIdList, collectedTime));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 2: {
                    ((Boolean) obj).getClass();
                    int requestCode = CategoryDetailActivity.REQUEST_CODE;
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Acts as a lookup: the element comes back typed as a dispatcher, and any
                    // element that is not a CoroutineDispatcher gives null.
                    CoroutineContext.Element dispatcherSource = (CoroutineContext.Element) obj;
                    if (dispatcherSource instanceof CoroutineDispatcher) {
                        return (CoroutineDispatcher) dispatcherSource;
                    }
                    return null;
                }
                case 4: {
                    Boolean value = (Boolean) obj;
                    boolean enabled = FeatureFlags.enabled;
                    return Unit.INSTANCE;
                }
                case 5: {
                    // writes the stack trace to files/crash/<exception>-<time>.txt
                    Throwable throwable = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(throwable, "e");
                    // The context is taken from the first non-null source in order: the held
                    // reference, then AppContextProvider, then the application instance.
                    Context context = ContextHolder.contextRef != null ? (Context) ContextHolder.contextRef.get() : null;
                    if (context == null) {
                        context = AppContextProvider.getContext();
                        if (context == null) {
                            context = PaintingApplication.instance;
                            // If all three sources are null, this check throws and no trace is
                            // written.
                            Intrinsics.checkNotNull(context);
                        }
                    }
                    // The trace goes to stderr before any file work, so it is still printed if
                    // creating or writing the file fails.
                    throwable.printStackTrace(System.err);
                    // The timestamp has one-second resolution and uses the default locale and time
                    // zone; two crashes of the same exception class within one second get the same
                    // file name, and the later write replaces the earlier trace.
                    String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
                    String fileName = ActivityResultFormatter.join(throwable.getClass().getSimpleName(), "-", format, ".txt");
                    File file = new File(context.getFilesDir(), ActivityResultFormatter.concat("crash/", fileName));
                    File parentFile = file.getParentFile();
                    if ((parentFile != null && !parentFile.exists()) && parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // createNewFile makes an empty file, and the exists check that follows decides
                    // whether writing happens at all.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    if (file.exists()) {
                        // FileOutputStream is opened without append, so the file is truncated
                        // before the trace is written.
                        PrintWriter printWriter = new PrintWriter(new FileOutputStream(file));
                        try {
                            throwable.printStackTrace(printWriter);
                        } catch (Throwable writeError) {
                            // On a write failure the error is rethrown, and closeFinally closes
                            // the writer and attaches any close failure to it as suppressed.
                            try {
                                throw writeError;
                            } finally {
                                CloseableKt.closeFinally(printWriter, writeError);
                            }
                        }
                        // On success the writer is closed normally, which flushes the buffered
                        // trace to the file.
                        CloseableKt.closeFinally(printWriter, null);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Execution states are listed with the most recently updated first.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM execute_state ORDER BY updated_time DESC");
                    ArrayList arrayList;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int regionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "executed_regions");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int updatedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");
                        int sectionCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "section_count");
                        int secondsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seconds");
                        int lockColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_color");
                        int goodEyeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "good_eye_show_count");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            // Every column here is read without a null check, and the four
                            // counters are narrowed from long to int.
                            String id = statement.getText(idIndex);
                            String executedRegions = statement.getText(regionsIndex);
                            String status = statement.getText(statusIndex);
                            long updatedTime = statement.getLong(updatedTimeIndex);
                            int sectionCount = (int) statement.getLong(sectionCountIndex);
                            int seconds = (int) statement.getLong(secondsIndex);
                            int lockColor = (int) statement.getLong(lockColorIndex);
                            int goodEyeShowCount = (int) statement.getLong(goodEyeIndex);
                            arrayList.add(new ExecuteState(id, executedRegions, status, updatedTime, sectionCount, seconds, lockColor, goodEyeShowCount));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 7: {
                    String path = (String) obj;
                    Intrinsics.checkNotNullParameter(path, "it");
                    // A relative path is resolved against the process working directory; a missing
                    // file gives false, not an exception.
                    return Boolean.valueOf(new File(path).exists());
                }
                case 8:
                    // The argument is ignored, so every call, including one with null, returns
                    // 150.
                    return 150L;
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Gifts are listed with the most recently updated first.
                    SQLiteStatement statement = connection.prepare("\n        SELECT *\n        FROM gift_info\n        ORDER BY updated_time DESC\n        ");
                    ArrayList arrayList;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int updatedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            long updatedTime = statement.getLong(updatedTimeIndex);
                            arrayList.add(new Gift(id, updatedTime));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // DELETE without WHERE removes every row; one step runs it, and the result is
                    // Unit, not a row count.
                    SQLiteStatement statement = connection.prepare("DELETE FROM gift_info");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    AdItemBase adItemBase = (AdItemBase) obj;
                    Intrinsics.checkNotNullParameter(adItemBase, "it");
                    // getSimpleName uses the runtime class, so a subclass shows its own name, and
                    // an anonymous class gives an empty name.
                    String simpleName = adItemBase.getClass().getSimpleName();
                    return Properties2.appendAll(new StringBuilder(), adItemBase.adId, "(", simpleName, ")");
                }
                case 12: {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    // The key must be a String and the value a CachedAdEntry, or the casts throw;
                    // the result has the form key(cost=value).
                    return (String) entry.getKey() + "(cost=" + ((CachedAdEntry) entry.getValue()).cost + ")";
                }
                case 13: {
                    CachedAdEntry costEntry = (CachedAdEntry) obj;
                    Intrinsics.checkNotNullParameter(costEntry, "entry");
                    // Unlike kind 12, the label comes from the entry's adUnit adId rather than
                    // from a map key.
                    StringBuilder builder = FormatNames.startBuilder(costEntry.adUnit.adId, "(cost=");
                    builder.append(costEntry.cost);
                    builder.append(")");
                    return builder.toString();
                }
                case 14: {
                    AdItemBase adItemBase = (AdItemBase) obj;
                    Intrinsics.checkNotNullParameter(adItemBase, "it");
                    double cost = adItemBase.cost;
                    // cost is a double, so whole values print with a fraction: adId "a" with cost
                    // 2 gives "a(cost=2.0)", and 1.5 gives "a(cost=1.5)".
                    return adItemBase.adId + "(cost=" + cost + ")";
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // With no ORDER BY, SQL leaves the row order unspecified.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM iab_info");
                    ArrayList arrayList;
                    try {
                        int skuIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku_id");
                        int tokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_token");
                        int autoRenewingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto_renewing");
                        int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_state");
                        int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            String skuId = statement.getText(skuIdIndex);
                            String purchaseToken = statement.getText(tokenIndex);
                            int autoRenewing = (int) statement.getLong(autoRenewingIndex);
                            int purchaseState = (int) statement.getLong(stateIndex);
                            String orderId = statement.getText(orderIdIndex);
                            // The constructor takes the two integer fields first, then skuId,
                            // purchaseToken and orderId, which differs from the order the columns
                            // are read.
                            arrayList.add(new IabInfo(autoRenewing, purchaseState, skuId, purchaseToken, orderId));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Runs the same query and row mapping as kind 15.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM iab_info");
                    ArrayList arrayList;
                    try {
                        int skuIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku_id");
                        int tokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_token");
                        int autoRenewingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto_renewing");
                        int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_state");
                        int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            String skuId = statement.getText(skuIdIndex);
                            String purchaseToken = statement.getText(tokenIndex);
                            int autoRenewing = (int) statement.getLong(autoRenewingIndex);
                            int purchaseState = (int) statement.getLong(stateIndex);
                            String orderId = statement.getText(orderIdIndex);
                            arrayList.add(new IabInfo(autoRenewing, purchaseState, skuId, purchaseToken, orderId));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM iab_info");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    BannerInfo bannerInfo = (BannerInfo) obj;
                    Intrinsics.checkNotNullParameter(bannerInfo, "bannerInfo");
                    // Both banner predicates compare the type field with a fixed value and do
                    // nothing else; this one matches -1 and kind 19 matches 16.
                    return bannerInfo.type == -1;
                }
                case 19: {
                    BannerInfo bannerInfo = (BannerInfo) obj;
                    Intrinsics.checkNotNullParameter(bannerInfo, "bannerInfo");
                    return bannerInfo.type == 16;
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM module_event_info");
                    ArrayList arrayList;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int taskIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
                        int claimedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "claimed_reward_list");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String taskIds = statement.getText(taskIdsIndex);
                            String claimedRewards = statement.getText(claimedIndex);
                            // These checks throw if any of the three text columns is NULL, before
                            // an entity is built for that row.
                            Intrinsics.checkNotNullParameter(id, "id");
                            Intrinsics.checkNotNullParameter(taskIds, "taskIds");
                            Intrinsics.checkNotNullParameter(claimedRewards, "claimedRewards");
                            // The entity is built empty and its three fields are then assigned one
                            // by one.
                            ModuleEventInfo eventInfo = new ModuleEventInfo();
                            eventInfo.id = id;
                            eventInfo.taskIds = taskIds;
                            eventInfo.claimedRewards = claimedRewards;
                            arrayList.add(eventInfo);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM module_theme_info");
                    ArrayList arrayList;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int taskIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String taskIds = statement.getText(taskIdsIndex);
                            arrayList.add(new ModuleThemeInfo(id, taskIds));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 22:
                    // Only true logs the event; false returns without logging, and a null argument
                    // throws when unboxed.
                    if (((Boolean) obj).booleanValue()) {
                        LogPool.Companion logPool = LogPool.Companion;
                        LogPool.logSimpleEvent("news_subscribe_pay_success");
                    }
                    return Unit.INSTANCE;
                case 23: {
                    ChannelBuilder channelBuilder = (ChannelBuilder) obj;
                    Intrinsics.checkNotNullParameter(channelBuilder, "$this$alerting");
                    // Kinds 23 and 24 set identical values on the builder: importance 2, key
                    // "channel_local", visibility 1, and the shared pattern and ringtone.
                    channelBuilder.importance = 2;
                    channelBuilder.channelKey = "channel_local";
                    channelBuilder.visibility = 1;
                    List list = ChannelDefaults.pattern;
                    Intrinsics.checkNotNullParameter(list, "<set-?>");
                    channelBuilder.pattern = list;
                    Uri uri = ChannelDefaults.ringtone;
                    Intrinsics.checkNotNullExpressionValue(uri, "ringtone");
                    channelBuilder.sound = uri;
                    return Unit.INSTANCE;
                }
                case 24: {
                    ChannelBuilder channelBuilder2 = (ChannelBuilder) obj;
                    Intrinsics.checkNotNullParameter(channelBuilder2, "$this$alerting");
                    channelBuilder2.importance = 2;
                    channelBuilder2.channelKey = "channel_local";
                    channelBuilder2.visibility = 1;
                    List list2 = ChannelDefaults.pattern;
                    Intrinsics.checkNotNullParameter(list2, "<set-?>");
                    channelBuilder2.pattern = list2;
                    Uri uri2 = ChannelDefaults.ringtone;
                    Intrinsics.checkNotNullExpressionValue(uri2, "ringtone");
                    channelBuilder2.sound = uri2;
                    return Unit.INSTANCE;
                }
                case 25: {
                    Throwable throwable = (Throwable) obj;
                    AppState companion = PaintingApplication.appState;
                    String message = throwable.toString();
                    Intrinsics.checkNotNullParameter(message, "msg");
                    // Logcat output depends on the LogSwitch flag, but the stack trace is printed
                    // either way.
                    if ((Boolean) LogSwitch.enabled.invoke()) {
                        Log.e("Rx Undeliverable ex", message);
                    }
                    throwable.printStackTrace();
                    try {
                        Random.Default.getClass();
                        // sampled reporting, with the rate set to 100 of 100
                        if (100 > Random.Default.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    } catch (Exception reportError) {
                        reportError.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    Boolean value = (Boolean) obj;
                    int requestCode = PaintingTaskActivity.REQUEST_CODE;
                    if (value) {
                        boolean enabled = FeatureFlags.enabled;
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    // derives the purchase flags from the stored in-app billing records
                    List list3 = (List) obj;
                    // A null list throws here; an empty list leaves every flag false and still
                    // pushes all of them below.
                    Intrinsics.checkNotNull(list3);
                    ListResult premiumPurchase = null;
                    boolean subscribed = false;
                    boolean discountSubscribed = false;
                    boolean premium = false;
                    boolean bundlePurchased = false;
                    boolean allEventPicsUnlocked = false;
                    boolean halloweenPicsUnlocked = false;
                    boolean eventPicsUnlocked = false;
                    ListResult subscriptionPurchase = null;
                    // Every element is treated as an IabInfo, so any other element type throws
                    // ClassCastException.
                    for (IabInfo info : (List<IabInfo>) list3) {
                        String sku = info.skuId;
                        List skus = CollectionsKt.listOf(sku);
                        String purchaseToken = info.purchaseToken;
                        // Only a stored value of 1 counts as auto-renewing; any other value, such
                        // as 0 or 2, gives false.
                        boolean autoRenewing = info.autoRenewing == 1;
                        int purchaseState = info.purchaseState;
                        String orderId = info.orderId;
                        // A ListResult is built for every record, but it is kept only from a
                        // subscription or premium record whose state is 1.
                        ListResult listResult = new ListResult(purchaseToken, skus, autoRenewing, purchaseState, 1, orderId);
                        PurchaseRecorder recorder = PurchaseRecorder.INSTANCE;
                        // The branches are exclusive and tested in order (subscription set,
                        // premium SKU, bundle SKU, then three literal SKUs), so a SKU that is in
                        // the subscription set never reaches the later tests.
                        if (SkuGroups.getSubscriptionSkus().contains(sku)) {
                            // A record whose state is not 1 changes no flag and keeps no
                            // ListResult.
                            if (purchaseState == 1) {
                                SkuGroups.init();
                                PurchaseRecorder.record(sku);
                                // Premium comes either from SkuGroups or from the listed SKUs: for
                                // example "4.99usd_week" with state 1, if it is in the
                                // subscription set, sets premium and subscribed but not
                                // discountSubscribed.
                                boolean grantsPremium = SkuGroups.isPremiumSubscription(sku);
                                if (!grantsPremium && sku.length() != 0) {
                                    switch (sku) {
                                        case "3.99usd_month_discount":
                                        case "5.99usd_month_discount":
                                        case "8.49usd_month_discount":
                                        case "9.99usd_month_discount":
                                        case "":
                                        case "4.99usd_month_discount":
                                        case "12.99usd_month_discount":
                                        case "12.99usd_month":
                                        case "1.99usd_week_discount":
                                        case "4.99usd_week":
                                        case "4.99usd_week_discount":
                                        case "6.99_weekly_subscribe":
                                            grantsPremium = true;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                if (grantsPremium) {
                                    premium = true;
                                }
                                // Only these two SKUs mark a discounted subscription;
                                // "12.99usd_month_discount" with state 1 also grants premium
                                // through the switch above.
                                if (sku.length() != 0 && (sku.equals("12.99usd_month_discount")
                                        || sku.equals("69.99usd_year_discount"))) {
                                    discountSubscribed = true;
                                }
                                // Later qualifying records overwrite the kept ListResult, so the
                                // last one in list order wins; the flags only ever go from false
                                // to true, so their final values do not depend on order.
                                subscriptionPurchase = listResult;
                                subscribed = true;
                            }
                        } else if (SkuGroups.isPremiumSku(sku)) {
                            if (purchaseState == 1) {
                                SkuGroups.init();
                                PurchaseRecorder.record(sku);
                                premium = true;
                                premiumPurchase = listResult;
                            }
                        } else if (SkuGroups.isBundleSku(sku)) {
                            if (purchaseState == 1) {
                                SkuGroups.init();
                                PurchaseRecorder.record(sku);
                                bundlePurchased = true;
                            }
                        } else if (sku.equals("3.99usd_unlockhalloweenpics")) {
                            if (purchaseState == 1) {
                                SkuGroups.init();
                                PurchaseRecorder.record(sku);
                                halloweenPicsUnlocked = true;
                            }
                        } else if (sku.equals("1.99_unlock_event_pics")) {
                            if (purchaseState == 1) {
                                // This branch only sets the flag; it does not call SkuGroups.init
                                // or PurchaseRecorder.record.
                                eventPicsUnlocked = true;
                            }
                        } else if (sku.equals("19.99_unlock_all_event_pics") && purchaseState == 1) {
                            SkuGroups.init();
                            PurchaseRecorder.record(sku);
                            allEventPicsUnlocked = true;
                        }
                    }
                    boolean enabled = FeatureFlags.enabled;
                    // All derived values are pushed on every call, including false ones, so a flag
                    // that was set before is cleared when no record supports it now; legacyFlag is
                    // always set to false.
                    PurchaseStates.update(PurchaseStates.subscriptionPurchase, subscriptionPurchase);
                    PurchaseStates.update(PurchaseStates.premiumPurchase, premiumPurchase);
                    PurchaseStates.update(PurchaseStates.subscribed, subscribed);
                    PurchaseStates.update(PurchaseStates.discountSubscribed, discountSubscribed);
                    PurchaseStates.update(PurchaseStates.legacyFlag, Boolean.FALSE);
                    PurchaseStates.update(PurchaseStates.premium, premium);
                    PurchaseStates.update(PurchaseStates.bundlePurchased, bundlePurchased);
                    PurchaseStates.update(PurchaseStates.allEventPicsUnlocked, allEventPicsUnlocked);
                    PurchaseStates.update(PurchaseStates.halloweenPicsUnlocked, halloweenPicsUnlocked);
                    PurchaseStates.update(PurchaseStates.eventPicsUnlocked, eventPicsUnlocked);
                    PurchaseRecorder recorder = PurchaseRecorder.INSTANCE;
                    SkuGroups.init();
                    // Only the negative outcome goes to PremiumStatus here; when subscribed or
                    // premium is true, these calls are skipped.
                    if (!subscribed) {
                        PremiumStatus.updateSubscription(0, false);
                    }
                    if (!premium) {
                        StatusStore store = PremiumStatus.state;
                        Reference contextRef = ContextHolder.contextRef;
                        Context context;
                        // Uses the same context fallback order as kind 5, and throws if every
                        // source is null.
                        if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                            context = AppContextProvider.getContext();
                            if (context == null) {
                                context = PaintingApplication.instance;
                                Intrinsics.checkNotNull(context);
                            }
                        }
                        PremiumStatus.updatePremium(context, false);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    String listKey = (String) obj;
                    int requestCode = PaintingTaskListActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(listKey, "listKey");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrows checked exceptions (such as from the crash file writer) without declaring them
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of type erasure the cast to T is never checked, and the caller infers T as
     * RuntimeException, so a checked exception leaves without being declared; the method always
     * throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Chosen once at construction; it selects the branch that every invoke call takes.
     */
    public final int kind;

}
