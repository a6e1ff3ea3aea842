/*
 * One callback class serving many unrelated callers: type picks the branch in each shared callback
 * method and tells what target really is, so every method casts target to the class that branch
 * expects. A large group reads notification data from a Bundle target, resolving keys that start
 * with gcm.n. against their gcm.notification. form, localizing text through string resources and
 * copying the google.c.a. extras. Other branches push Rx or task results into LiveData resources
 * or listeners, forward animation and reward events, register handlers and parse settings JSON.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.ResourceStatus;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.view.PaintingTaskView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zendesk.classic.messaging.MessagingActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class NotificationParams implements TaskHandleListener, P10, EmitterSubscriber, SingleObserver, CompletableObserver, OnCompleteListener, Vj, OnUserEarnedRewardListener, FlagSource, AttachmentMenuListener {
    public final int type;
    /**
     * Its class depends on type and on which method is called; a method called with the wrong kind
     * of target throws ClassCastException.
     */
    public final Object target;

    public NotificationParams(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void onStartTask(TaskHandle handle) {
    }

    private final void onPauseTask(TaskHandle handle) {
    }

    private final void onResumeTask(TaskHandle handle) {
    }

    private final void onCancelTask(TaskHandle handle) {
    }

    private final void onRetryTask(TaskHandle handle) {
    }

    private final void onSkipTask(TaskHandle handle) {
    }

    private final void onFinishTask(TaskHandle handle) {
    }

    private final void onDiscardTask(TaskHandle handle) {
    }

    @Override
public void onNotify(TaskHandle handle) {
    int type = this.type;
}

/**
 * Sets the reader's reading flag and looks up the entry by key name while holding the cache's
 * lock, so both happen as one step for any code that locks the same cache; returns null when no
 * entry matches.
 */
public Nf0 loadRecord() throws IOException {
    CacheReader reader = (CacheReader) this.target;
    EntryCache cache = (EntryCache) reader.cache;
    CacheEntry entry;
    synchronized (cache) {
        reader.setReading(true);
        entry = cache.find(((EntryKey) reader.key).name);
    }
    return entry != null ? new Nf0(entry) : null;
}

/**
 * True for "1" or, ignoring case, "true"; a missing key gives null, which parseBoolean turns into
 * false, as it does "yes".
 */
public boolean getBooleanParam(String paramName) {
    String value = this.getParam(paramName);
    return "1".equals(value) || Boolean.parseBoolean(value);
}

/**
 * Type 10 reads the ListLoader's loading flag; every other type reads the StateHolder's active
 * flag.
 */
@Override
public boolean isEnabled() {
    switch (this.type) {
        case 10: {
            return ((ListLoader) this.target).loading;
        }
        default: {
            return ((StateHolder) this.target).active;
        }
    }
}

/**
 * Restarts a painting task: clears its resource status to None only if it already has an execute
 * state, zeroes its show count, then saves a fresh Processing status sized by the section count.
 * Emits true when the saved id is zero or more and false for a negative id.
 */
@Override
public void restartTasks(SingleCreateEmitter emitter) {
    long millis = System.currentTimeMillis();
    PaintingTaskResource paintingTaskResource = (PaintingTaskResource) this.target;
    if (paintingTaskResource.hasExecuteState()) {
        ExecuteStateRepository repository = ExecuteStateRepository.INSTANCE;
        ExecuteStateRepository.updateResourceStatus(paintingTaskResource.id, ResourceStatus.None);
    }
    PaintingTask paintingTask = paintingTaskResource.task;
    paintingTask.setGoogEyeShowCount(0);
    ExecuteStateRepository executeStateRepository = ExecuteStateRepository.INSTANCE;
    int sectionCount = paintingTaskResource.task.getSectionCount();
    long executingId = ExecuteStateRepository.saveExecuteStatus(paintingTaskResource.id, "", ExecuteStatus.Processing, sectionCount, -1, 0);
    ResourceCompanion companion = PaintingTaskResource.companion;
    // Measures the whole restart from the millis taken at the start; the message is logged only
    // when Logger is enabled.
    String string = LogMessages.timed(System.currentTimeMillis() - millis, "Restart executed data tasks ", " ms", "msg");
    if ((Boolean) Logger.enabled.invoke()) {
        Log.d("PaintingTaskResource", string);
    }
    emitter.onSuccess(executingId >= 0L);
}

/**
 * Missing or empty values give null, as do values that are not plain integers: "42" gives 42,
 * while "4.2" or "x" logs a warning and gives null.
 */
public Integer getIntParam(String paramName) {
    String value = this.getParam(paramName);
    if (TextUtils.isEmpty(value)) {
        return null;
    }
    try {
        return Integer.parseInt(value);
    }
    catch (NumberFormatException numberFormatException) {
        Log.w("NotificationParams", "Couldn't parse value of " + NotificationParams.stripGcmPrefix(paramName) + "(" + value + ") into an int");
        return null;
    }
}

/**
 * Same pattern as getIntParam: null when missing or empty, and null with a warning when the text
 * is not a JSON array.
 */
public JSONArray getJsonArrayParam(String paramName) {
    String value = this.getParam(paramName);
    if (TextUtils.isEmpty(value)) {
        return null;
    }
    try {
        return new JSONArray(value);
    }
    catch (JSONException jsonException) {
        Log.w("NotificationParams", "Malformed JSON for key " + NotificationParams.stripGcmPrefix(paramName) + ": " + value + ", falling back to default");
        return null;
    }
}

/**
 * Builds a new ResourceStrings around the provider's current Resources on every call.
 */
@Override
public Object get() {
    Resources resources = (Resources) ((ResourcesProvider) this.target).get();
    return new ResourceStrings(resources);
}

/**
 * Resolution order: the literal value of key wins if non-empty; otherwise key_loc_key names a
 * string resource in packageName, and key_loc_args, if present, supplies its format arguments.
 * Each failing step, whether no loc key, an unknown resource or too few arguments, returns null.
 */
public String getLocalizedParam(String packageName, Resources resources, String key) {
    String value = this.getParam(key);
    if (!TextUtils.isEmpty(value)) {
        return value;
    }
    String locKey = this.getParam(key.concat("_loc_key"));
    if (TextUtils.isEmpty(locKey)) {
        return null;
    }
    int identifier = resources.getIdentifier(locKey, "string", packageName);
    if (identifier == 0) {
        Log.w("NotificationParams", NotificationParams.stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
        return null;
    }
    // With ["5"] as key_loc_args, a resource "%1$s new" gives "5 new"; optString turns non-string
    // elements into text, so [5] gives the same.
    JSONArray jsonArray = this.getJsonArrayParam(key.concat("_loc_args"));
    String[] args;
    if (jsonArray == null) {
        args = null;
    } else {
        int length = jsonArray.length();
        args = new String[length];
        for (int i = 0; i < length; ++i) {
            args[i] = jsonArray.optString(i);
        }
    }
    // Without args the resource is returned unformatted, even if it contains placeholders.
    if (args == null) {
        return resources.getString(identifier);
    }
    String localized;
    try {
        localized = resources.getString(identifier, (Object[]) args);
    }
    catch (MissingFormatArgumentException exception) {
        Log.w("NotificationParams", "Missing format argument for " + NotificationParams.stripGcmPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", exception);
        localized = null;
    }
    return localized;
}

/**
 * Reads a string from the Bundle target; a gcm.n. key absent from the bundle falls back to its
 * gcm.notification. form when that one is present, so "gcm.n.title" can read
 * "gcm.notification.title". With neither present the result is null.
 */
public String getParam(String key) {
    Bundle bundle = (Bundle) this.target;
    if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
        String alternateKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
        if (bundle.containsKey(alternateKey)) {
            key = alternateKey;
        }
    }
    return bundle.getString(key);
}

/**
 * Checks the flag under both key forms; only the exact string "1" counts.
 */
public static boolean isNotificationRequest(Bundle bundle) {
    return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
}

/**
 * Drops the six-character gcm.n. prefix, as used in log messages: "gcm.n.title" becomes "title",
 * while gcm.notification. keys stay unchanged.
 */
public static String stripGcmPrefix(String string) {
    if (string.startsWith("gcm.n.")) {
        string = string.substring(6);
    }
    return string;
}

/**
 * Puts the target's handler into its registry under the key's id; types 18 and 20 cast the handler
 * to PrimaryHandler, type 19 and all others to SecondaryHandler, so a handler of the other kind
 * throws ClassCastException.
 */
public void registerEntry() {
    switch (this.type) {
        case 18: {
            FlingRunnable flingRunnable = (FlingRunnable) this.target;
            ((HandlerRegistry) flingRunnable.registry).handlers.put(((HandlerKey) flingRunnable.key).id, (PrimaryHandler) flingRunnable.handler);
            return;
        }
        case 19: {
            FlingRunnable flingRunnable = (FlingRunnable) this.target;
            ((HandlerRegistry) flingRunnable.registry).handlers.put(((HandlerKey) flingRunnable.key).id, (SecondaryHandler) flingRunnable.handler);
            return;
        }
        case 20: {
            FlingRunnable flingRunnable = (FlingRunnable) this.target;
            ((HandlerRegistry) flingRunnable.registry).handlers.put(((HandlerKey) flingRunnable.key).id, (PrimaryHandler) flingRunnable.handler);
            return;
        }
        default: {
            FlingRunnable flingRunnable = (FlingRunnable) this.target;
            ((HandlerRegistry) flingRunnable.registry).handlers.put(((HandlerKey) flingRunnable.key).id, (SecondaryHandler) flingRunnable.handler);
            return;
        }
    }
}

/**
 * Logs when Logger is enabled and passes the event on to the wrapped NotificationParams; a null
 * target just ends the chain.
 */
public void onInterruptedByNewAnim() {
    int mode = PaintingTaskView.animationMode;
    if ((Boolean) Logger.enabled.invoke()) {
        Log.d("PaintingTaskView", "onInterruptedByNewAnim");
    }
    NotificationParams listener = (NotificationParams) this.target;
    if (listener != null) {
        listener.onInterruptedByNewAnim();
    }
}

/**
 * Same forwarding as onInterruptedByNewAnim, for the user-interruption event.
 */
public void onInterruptedByUser() {
    int mode = PaintingTaskView.animationMode;
    if ((Boolean) Logger.enabled.invoke()) {
        Log.d("PaintingTaskView", "onInterruptedByUser");
    }
    NotificationParams listener = (NotificationParams) this.target;
    if (listener != null) {
        listener.onInterruptedByUser();
    }
}

/**
 * A failed task is dropped without notice; only a successful result's token reaches the
 * TokenReceiver.
 */
@Override
public void onComplete(Task task) {
    if (!task.isSuccessful()) {
        return;
    }
    String string = ((TokenResult) task.getResult()).token;
    ((TokenReceiver) this.target).onToken(string);
}

/**
 * Pairs with onSuccess and onComplete by type: types 2, 7, 12 and 27 post an ERROR Resource
 * carrying the throwable's message, which may be null; 6 and 17 pass the throwable to their
 * listener; 16 still finishes the logout; any other type reports false to its BooleanCallback.
 */
@Override
public void onError(Throwable throwable) {
    Object object = this.target;
    switch (this.type) {
        case 2: {
            Intrinsics.checkNotNullParameter(throwable, "e");
            PagedList.Config config = FilteredTaskRepository.config;
            if ((Boolean) Logger.enabled.invoke()) {
                Log.w("w00", "filterTaskList onError", throwable);
            }
            ((FilteredTaskRepository) object).state.postValue(new Resource(LoadState.ERROR, null, throwable.getMessage()));
            return;
        }
        case 6: {
            Intrinsics.checkNotNullParameter(throwable, "e");
            String string = "retrieveCollectAndTagListAsync error " + throwable;
            Intrinsics.checkNotNullParameter(string, "msg");
            if ((Boolean) Logger.enabled.invoke()) {
                Log.w("PaintingTaskHelper", string);
            }
            ((CollectTagListListener) object).onFailure(throwable);
            return;
        }
        case 7: {
            Intrinsics.checkNotNullParameter(throwable, "e");
            PagedList.Config config = PaintingTaskListRepository.config;
            if ((Boolean) Logger.enabled.invoke()) {
                Log.w("PaintingTaskListRes", "filterTaskList onError", throwable);
            }
            ((PaintingTaskListRepository) object).state.postValue(new Resource(LoadState.ERROR, null, throwable.getMessage()));
            return;
        }
        case 12: {
            Intrinsics.checkNotNullParameter(throwable, "e");
            String string = throwable.getMessage();
            ((RecTaskRepository) object).state.postValue(new Resource(LoadState.ERROR, null, string));
            return;
        }
        case 16: {
            Intrinsics.checkNotNullParameter(throwable, "error");
            SyncState syncState = SyncHelper.syncState;
            String string = "logOut onError " + throwable.getMessage();
            Intrinsics.checkNotNullParameter(string, "msg");
            if ((Boolean) Logger.enabled.invoke()) {
                Log.d("Ek0", string);
            }
            ((LogoutListener) object).onFinished();
            return;
        }
        case 17: {
            Intrinsics.checkNotNullParameter(throwable, "error");
            ((SyncListener) object).onFailure(throwable);
            return;
        }
        case 27: {
            Intrinsics.checkNotNullParameter(throwable, "e");
            if ((Boolean) Logger.enabled.invoke()) {
                Log.w("ai0", "fetch server data onError", throwable);
            }
            ((MutableLiveData) ((ResponseHandler) object).target).postValue(new Resource(LoadState.ERROR, null, throwable.getMessage()));
            return;
        }
        default: {
            Intrinsics.checkNotNullParameter(throwable, "e");
            Boolean result = Boolean.FALSE;
            ((BooleanCallback) object).invoke(result);
            return;
        }
    }
}

/**
 * The picker's documentPicker must be set before the first click; if not, a Kotlin
 * uninitialized-property exception is thrown and the following throw is never reached.
 */
@Override
public void onSelectDocumentClicked() {
    xa0 picker = ((MessagingActivity) this.target).w;
    String[] mimeTypes = MessagingActivity.x;
    picker.getClass();
    ActivityResultLauncher documentPicker = picker.f;
    if (documentPicker == null) {
        Intrinsics.throwUninitializedPropertyAccessException("documentPicker");
        throw null;
    }
    documentPicker.launch(mimeTypes);
}

@Override
public void onSelectMediaClicked() {
    ((MessagingActivity) this.target).w.a();
}

/**
 * Types 2 and 7 post a SUCCESS Resource with the PagedList, 12 with the RecTaskBriefList, 6 passes
 * the list to its listener, and every other type, including 27, posts the ServerData to the
 * ResponseHandler's LiveData.
 */
@Override
public void onSuccess(Object object) {
    switch (this.type) {
        case 2: {
            PagedList list = (PagedList) object;
            Intrinsics.checkNotNullParameter(list, "list");
            ((FilteredTaskRepository) this.target).state.postValue(new Resource(LoadState.SUCCESS, list, null));
            return;
        }
        case 6: {
            List list = (List) object;
            Intrinsics.checkNotNullParameter(list, "t");
            ((CollectTagListListener) this.target).onSuccess(list);
            return;
        }
        case 7: {
            PagedList pagedList = (PagedList) object;
            Intrinsics.checkNotNullParameter(pagedList, "list");
            ((PaintingTaskListRepository) this.target).state.postValue(new Resource(LoadState.SUCCESS, pagedList, null));
            return;
        }
        case 12: {
            RecTaskBriefList recTaskBriefList = (RecTaskBriefList) object;
            Intrinsics.checkNotNullParameter(recTaskBriefList, "t");
            ((RecTaskRepository) this.target).state.postValue(new Resource(LoadState.SUCCESS, recTaskBriefList, null));
            return;
        }
        default: {
            ServerData serverData = (ServerData) object;
            Intrinsics.checkNotNullParameter(serverData, "data");
            ((MutableLiveData) ((ResponseHandler) this.target).target).postValue(new Resource(LoadState.SUCCESS, serverData, null));
            return;
        }
    }
}

/**
 * The photo Uri is created before the permission check so that both paths share
 * messagingActivity.m: with CAMERA already granted the capture starts at once, otherwise
 * permission is requested with code 1001 and nothing further happens here.
 */
@Override
public void onTakePhotoClicked() {
    MessagingActivity messagingActivity = (MessagingActivity) this.target;
    messagingActivity.m = messagingActivity.t.createUriToSaveTakenPicture();
    if (ContextCompat.checkSelfPermission(messagingActivity.u.a, "android.permission.CAMERA") == 0) {
        messagingActivity.w.b(messagingActivity.m);
        return;
    }
    ActivityCompat.requestPermissions(messagingActivity.u.a, new String[]{"android.permission.CAMERA"}, 1001);
}

/**
 * The RewardItem is ignored; type 22 notifies the ScarRewardedAdAdapter's listener and every other
 * type the RewardedInterstitialLoader's.
 */
@Override
public void onUserEarnedReward(RewardItem rewardItem) {
    switch (this.type) {
        case 22: {
            ((ScarRewardedAdAdapter) this.target).rewardListener.onUserEarnedReward();
            break;
        }
        default: {
            ((RewardedInterstitialLoader) this.target).listener.onUserEarnedReward();
            break;
        }
    }
}

/**
 * Keeps only "from" and keys starting with google.c.a.: it iterates the source's keys and removes
 * the others from the copy, so the set being iterated is never changed. For {from, google.c.a.e,
 * gcm.n.title} the result is {from, google.c.a.e}.
 */
public Bundle copyNonGoogleExtras() {
    Bundle source = (Bundle) this.target;
    Bundle copy = new Bundle(source);
    for (String key : source.keySet()) {
        if (key.startsWith("google.c.a.") || key.equals("from")) continue;
        copy.remove(key);
    }
    return copy;
}

/**
 * Only settings_version 3 gets DataRequest(22); any other version is logged as an error and parsed
 * with OwnerParser(12). A missing or non-integer version makes getInt throw JSONException before
 * either runs.
 */
public mo0 parseSettings(JSONObject jsonObject) throws JSONException {
    int version = jsonObject.getInt("settings_version");
    Bo0 transform;
    if (version != 3) {
        Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
        transform = new OwnerParser(12);
    } else {
        transform = new DataRequest(22);
    }
    return transform.b((DataRequest) this.target, jsonObject);
}

public NotificationParams(Context context) {
    this.type = 15;
    this.target = new ContextStore(context, false);
}

/**
 * Works on a copy, so later puts or removes on the caller's bundle do not change what getParam
 * reads.
 */
public NotificationParams(Bundle bundle) {
    this.type = 4;
    this.target = new Bundle(bundle);
}

/**
 * Type 9 forwards to the wrapped NotificationParams when present, 16 resets SyncHelper before
 * finishing the logout, 17 reports success, and any other type passes true to its BooleanCallback.
 */
@Override
public void onComplete() {
    Object object = this.target;
    switch (this.type) {
        case 9: {
            int mode = PaintingTaskView.animationMode;
            if ((Boolean) Logger.enabled.invoke()) {
                Log.d("PaintingTaskView", "onComplete");
            }
            NotificationParams listener = (NotificationParams) object;
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        case 16: {
            SyncHelper.reset();
            ((LogoutListener) object).onFinished();
            return;
        }
        case 17: {
            ((SyncListener) object).onSuccess();
            return;
        }
        default: {
            ((BooleanCallback) object).invoke(Boolean.TRUE);
            return;
        }
    }
}

/**
 * Both arguments are ignored; target is null for type 24.
 */
public NotificationParams(WaiterQueueOwner waiterQueueOwner, QueueCallback queueCallback) {
    this.type = 24;
    this.target = null;
}

/**
 * setAccessible(true) is called once here so later reflective access to the field is allowed even
 * when it is private.
 */
public NotificationParams(Field field) {
    this.type = 26;
    this.target = field;
    field.setAccessible(true);
}

/**
 * Nothing is kept of the subscription: each result arrives once through onSuccess, onComplete or
 * onError.
 */
@Override
public void onSubscribe(Disposable disposable) {
}
}
