/*
 * Zero-argument factory whose kind, fixed at construction, selects which value invoke builds or
 * fetches. The values include a download client configuration, reflectively found SQLite methods,
 * a pulsing animation, preset library task entries, picture-block settings, and several constants
 * and shared configs. Each invoke call runs the chosen branch again, so branches that construct
 * objects return a new instance on every call. Branches that read other lazy holders go through
 * those holders' getValue.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.model.FuriousRacingEventInfo;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyValueSupplier implements NoArgFunction {
    public final int kind;

    public LazyValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // com.ixvonix.lib.NoArgFunction
    public final Object invoke() {
        // Group used by kind 25 when the picture-blocks test preference is off.
        String fallback = "";
        // Stays null for kinds 4 and 5 when the reflective lookup fails.
        Method method = null;
        switch (this.kind) {
            case 0: {
                Reference reference = ContextHolder.contextRef;
                Context context;
                // Prefers the context held in ContextHolder's reference, then AppContextProvider,
                // then the application instance. A cleared reference counts the same as a missing
                // one.
                if (reference == null || (context = (Context) reference.get()) == null) {
                    context = AppContextProvider.getContext();
                    if (context == null) {
                        context = PaintingApplication.instance;
                    }
                }
                Context applicationContext = context.getApplicationContext();
                FileDownloader downloader = FetchDefaults.downloader;
                NetworkKind networkType = FetchDefaults.networkType;
                PlaceholderValue placeholderValue = FetchDefaults.placeholderValue;
                FileServerClient fileServerClient = FetchDefaults.fileServerClient;
                // Temporary files go under the app's private files directory, in _fetchData/temp.
                String tempDir = applicationContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                TempStorageResolver storageResolver = new TempStorageResolver(applicationContext, tempDir, 0);
                SortOrder sortOrder = FetchDefaults.sortOrder;
                // Replace the default name with this download namespace
                if (ValueChecks.areEqual(placeholderValue.name, "fetch2")) {
                    // This writes into the shared FetchDefaults.placeholderValue, so later readers
                    // of that default also see the new name.
                    placeholderValue.name = "preview_video_download";
                }
                return MraidListenerAdapter.newInstance(new DownloadConfig(applicationContext, "preview_video_download", 4, 200L, downloader, networkType, placeholderValue, true, true, fileServerClient, false, true, storageResolver, sortOrder, 300000L, true, -1, true));
            }
            case 1:
                return new ConcurrentHashMap();
            case 2: {
                Context appContext = AppContextStore.appContext;
                // Mode 0 is Context.MODE_PRIVATE.
                return appContext.getSharedPreferences("local_firebase_activated", 0);
            }
            case 3: {
                boolean enabled = FeatureFlags.enabled;
                return Boolean.TRUE;
            }
            case 4: {
                String[] values = FrameworkSQLiteDatabase.c;
                try {
                    // Looks up SQLiteDatabase's declared getThreadSession by reflection and opens
                    // its access. Any Throwable, including a missing method, leaves the result
                    // null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            }
            case 5:
                try {
                    // Takes a Method from FrameworkSQLiteDatabase.e and searches its return type
                    // for a beginTransaction taking an int, a listener, an int and a
                    // CancellationSignal. A null method, a null return type or any Throwable
                    // yields null.
                    Method sessionMethod = (Method) ((LazyValue) FrameworkSQLiteDatabase.e).getValue();
                    if (sessionMethod != null) {
                        Class returnType = sessionMethod.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 6: {
                // Scales from 95% to full size around the view's centre (pivot type 1 is
                // RELATIVE_TO_SELF) over one second. It repeats forever (-1) and reverses on each
                // pass (mode 2).
                Animation animation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, 1, 0.5f, 1, 0.5f);
                animation.setDuration(1000L);
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }
            case 7:
                return FuriousRacingEventInfo.createDefault();
            case 8:
                return "Your art brings joy to the world!";
            case 9:
                return "Wishing you a day filled with joy and love!";
            case 10: {
                int storeMode = HalloweenPromotionStoreActivity.STORE_MODE;
                boolean enabled = FeatureFlags.enabled;
                return ResourceIds.dialog_promotion_subscribe_price;
            }
            case 11: {
                boolean enabled = FeatureFlags.enabled;
                return 3;
            }
            case 12:
                return new ConfigHolder();
            case 13: {
                RuntimeState state = new RuntimeState();
                // prepare is static and runs after the instance is built, before the instance is
                // returned.
                RuntimeState.prepare();
                return state;
            }
            case 14:
                ConfigRegistry.ensureLoaded();
                return ((ConfigHolder) ConfigRegistry.holder.getValue()).value;
            case 15: {
                SyncLazy primary = LazyConfigs.primary;
                return ((PrimaryConfig) LazyConfigs.primary.getValue()).value;
            }
            case 16: {
                SyncLazy primary = LazyConfigs.primary;
                return ((SecondaryConfig) LazyConfigs.secondary.getValue()).value;
            }
            case 17:
                return new ArrayList();
            case 18: {
                Locale locale = Locale.ENGLISH;
                // Formats a two-digit day and an abbreviated English month name. Each call builds
                // its own formatter, and SimpleDateFormat instances are not thread-safe.
                return new SimpleDateFormat("dd MMM", locale);
            }
            case 19: {
                Object companion = LibraryTaskData.Companion;
                String collectionId = CollectionIds.COLLECTION_ID;
                // Kinds 19 to 24 differ only in id and display name. The Name's second argument
                // and the trailing 28 are the same for all six.
                Name name = new Name("Collection", 64511);
                return new LibraryTaskData(collectionId, name, 28);
            }
            case 20: {
                Object companion = LibraryTaskData.Companion;
                Name name = new Name("Gift", 64511);
                return new LibraryTaskData("ra3KHGX2fm", name, 28);
            }
            case 21: {
                Object companion = LibraryTaskData.Companion;
                Name name = new Name("Test", 64511);
                return new LibraryTaskData("1fcvxMuKsr", name, 28);
            }
            case 22: {
                Object companion = LibraryTaskData.Companion;
                Name name = new Name("Test (Dev server)", 64511);
                return new LibraryTaskData("AldNqOY7JM", name, 28);
            }
            case 23: {
                Object companion = LibraryTaskData.Companion;
                Name name = new Name("Bonus", 64511);
                String bonusId = LibraryTaskData.BONUS_ID;
                return new LibraryTaskData(bonusId, name, 28);
            }
            case 24: {
                Object companion = LibraryTaskData.Companion;
                Name name = new Name("X Life", 64511);
                String xLifeId = LibraryTaskData.X_LIFE_ID;
                return new LibraryTaskData(xLifeId, name, 28);
            }
            case 25: {
                Object companion = PictureBlocksConfig.Companion;
                boolean enabled = FeatureFlags.enabled;
                boolean initialized = PrefsHelper.initialized;
                // Uses the test group only when prefPictureBlocksTest is stored as true; a missing
                // preference reads as false.
                String group = PrefsHelper.getBoolean("prefPictureBlocksTest", false) ? PictureBlocks.TEST_GROUP : fallback;
                return new PictureBlocksConfig(group);
            }
            case 26:
                return new PictureBlocksConfig("");
            case 27: {
                String testGroup = PictureBlocks.TEST_GROUP;
                // Kinds 27 and 28 read the default and test groups from
                // CoroutineLauncher.settings(), which is called anew each time.
                return CoroutineLauncher.settings().defaultGroup;
            }
            case 28: {
                String testGroup = PictureBlocks.TEST_GROUP;
                return CoroutineLauncher.settings().testGroup;
            }
            default:
                // Kind 29 and above, and any negative kind, fall here and read the group of the
                // shared PictureBlocks.config value.
                return ((PictureBlocksConfig) PictureBlocks.config.getValue()).group;
        }
    }
}
