/*
 * Holds process-wide static state: maps, a PaintingCache of size 20, a lock registry and many
 * lazily built services. Many later fields are not new objects but aliases of earlier ones under
 * the names other code reads them by, so a write through one name is seen through all of them.
 * Static fields initialize in textual order, so the static block builds the first group before any
 * alias below reads it. A single anonymous instance carries the enabled flag for the debug task.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ConfigHolder {
    public static final PaintingCache lruCache;
    public static final LinkedHashMap configMap;
    public static final LinkedHashMap settingsMap;
    public static final LinkedHashMap paintingMap;
    public static final LinkedHashMap colorMap;
    public static final LinkedHashMap regionMap;
    public static final LinkedHashMap sectionMap;
    public static final LinkedHashMap templateMap;
    public static final Lazy defaultsLazy;
    public static final Lazy rewardLazy;
    public static final Lazy sessionLazy;
    public static final LinkedHashMap cacheMapL;
    public static final MultiPurposeHolder lockRegistry;
    public static final Lazy lazyN;
    public static final Lazy lazyO;
    public static final Lazy lazyP;
    public static final Lazy lazyQ;
    public static final Lazy lazyR;
    public static final Lazy lazyS;
    public static final Lazy lazyT;
    public static final LinkedHashMap mapU;
    public static final LinkedHashMap mapV;
    public static final LinkedHashMap mapW;
    public static final LinkedHashMap mapX;
    public static final Lazy lazyY;
    public static final LinkedHashMap mapZ;
    public static final LinkedHashMap mapA;
    public static final Lazy lazyB;
    public static final Lazy lazyC;
    public static final Lazy lazyD;
    public static final ArrayList itemList;

    static {
        // Because this block precedes the alias fields in the source, every map and lazy it
        // assigns already exists when those aliases copy the reference. An alias moved above its
        // target would capture null.
        lruCache = new PaintingCache(20);
        configMap = new LinkedHashMap();
        settingsMap = new LinkedHashMap();
        paintingMap = new LinkedHashMap();
        colorMap = new LinkedHashMap();
        regionMap = new LinkedHashMap();
        sectionMap = new LinkedHashMap();
        templateMap = new LinkedHashMap();
        // Kotlin's lazy() defaults to synchronized mode, so the factory runs once, on the first
        // value access from any thread, and every later access returns that same result.
        defaultsLazy = LazyKt.lazy(new ValueFactory(29));
        rewardLazy = LazyKt.lazy(new ServiceFactory(8));
        sessionLazy = LazyKt.lazy(new ServiceFactory(9));
        cacheMapL = new LinkedHashMap();
        lockRegistry = new MultiPurposeHolder(22);
        lazyN = LazyKt.lazy(new ServiceFactory(10));
        lazyO = LazyKt.lazy(new ServiceFactory(11));
        lazyP = LazyKt.lazy(new ServiceFactory(12));
        lazyQ = LazyKt.lazy(new ServiceFactory(0));
        lazyR = LazyKt.lazy(new ServiceFactory(1));
        lazyS = LazyKt.lazy(new ServiceFactory(2));
        lazyT = LazyKt.lazy(new ServiceFactory(3));
        mapU = new LinkedHashMap();
        mapV = new LinkedHashMap();
        mapW = new LinkedHashMap();
        mapX = new LinkedHashMap();
        lazyY = LazyKt.lazy(new ServiceFactory(4));
        mapZ = new LinkedHashMap();
        mapA = new LinkedHashMap();
        lazyB = LazyKt.lazy(new ServiceFactory(5));
        lazyC = LazyKt.lazy(new ServiceFactory(6));
        lazyD = LazyKt.lazy(new ServiceFactory(7));
        itemList = new ArrayList();
    }

    /** The similar-task sources by index (similarMap below is the same map). */
    public static final LinkedHashMap listMap = new LinkedHashMap();
    // The painting-task repository's sources, by key, and its lazily made lists.
    public static final LinkedHashMap<Object, Object> moduleMap = colorMap;
    public static final LinkedHashMap<Object, Object> taskResourceMap = new LinkedHashMap<>();
    /**
     * The same object as settingsMap, not a copy.
     */
    public static final LinkedHashMap<Object, Object> taskListMap = settingsMap;
    public static final LinkedHashMap<Object, Object> cardEventMap = new LinkedHashMap<>();
    public static final LinkedHashMap<Object, Object> puzzleEventMap = new LinkedHashMap<>();
    public static final LinkedHashMap<Object, Object> badgeEventMap = new LinkedHashMap<>();
    public static final LinkedHashMap<Object, Object> pendingEventMap = new LinkedHashMap<>();
    /**
     * badgeMap is regionMap itself. recListMap below is likewise sectionMap.
     */
    public static final LinkedHashMap<Object, Object> badgeMap = regionMap;
    public static final LinkedHashMap<Object, Object> extraResourceMap = new LinkedHashMap<>();
    public static final LinkedHashMap<Object, Object> recListMap = sectionMap;
    public static final LinkedHashMap<Object, Object> similarMap = listMap;
    /**
     * Two separate lazies, so search and the search tab each get their own SearchHolder.
     */
    public static final Lazy<Object> searchHolder = LazyKt.lazy(SearchHolder::new);
    public static final Lazy<Object> searchTabHolder = LazyKt.lazy(SearchHolder::new);
    /**
     * Four independent lazies, so each name yields a distinct ResourceManager.
     */
    public static final Lazy<Object> myResourceManager = LazyKt.lazy(ResourceManager::new);
    public static final Lazy<Object> mlResourceManager = LazyKt.lazy(ResourceManager::new);
    public static final Lazy<Object> puzzleResourceManager = LazyKt.lazy(ResourceManager::new);
    public static final Lazy<Object> weeklyChallengeManager = LazyKt.lazy(ResourceManager::new);
    public static final Lazy<Object> recBriefStore = LazyKt.lazy(BriefStore::new);
    public static final Lazy<Object> fullBriefStore = LazyKt.lazy(BriefStore::new);

    // The same maps and lists under the names TaskResultCallback reads them by.
    public static final LinkedHashMap<Object, Object> extraMap = extraResourceMap;
    public static final LinkedHashMap challengeMap = cardEventMap;
    public static final LinkedHashMap collectionMap = puzzleEventMap;
    public static final LinkedHashMap adventureMap = badgeEventMap;
    public static final LinkedHashMap challengeGameMap = pendingEventMap;
    public static final LinkedHashMap<Object, Object> loadedTasks = taskResourceMap;
    /**
     * Shares the Lazy object itself, so both names return the same built value.
     */
    public static final Lazy<Object> puzzleStoreLazy = puzzleResourceManager;
    public static final Lazy<Object> collectionStoreLazy = mlResourceManager;
    public static final Lazy<Object> challengeStoreLazy = weeklyChallengeManager;
    public static final Lazy<Object> recBriefStoreLazy = recBriefStore;
    public static final Lazy<Object> fullBriefStoreLazy = fullBriefStore;
    // The lazies of ServiceFactory 2 and 3 under the names the pull-to-refresh reads them by.
    public static final Lazy liveDataHolderLazy = lazyS;
    public static final Lazy liveDataStateLazy = lazyT;
    /** The ids of the tasks being saved, and their LiveData. */
    public static final TaskNode savingTasks = new TaskNode(22);

    /** The user's likes changed: they wait to be synced to the account with the user's works. */
    public static void syncLikes() {
        // Passes the application-wide instance as the context, so this can be called without an
        // Activity at hand.
        SyncHelper.requestSync(com.norsalix.art.PaintingApplication.instance, "type_my_work");
    }

    // The lazies above under the names ValueFactory reads them by; taskManager is the task
    // repository's companion.
    public static final PaintingCache.Companion taskManager = PaintingCache.Companion;
    public static final Lazy adLoadFailedCounts$delegate = lazyR;
    public static final Lazy resolveAdWithRetry$delegate = lazyQ;
    public static final Lazy workflow$delegate = lazyP;
    public static final Lazy eventListeners$delegate = lazyY;
    /**
     * Also the same Lazy as liveDataStateLazy, so three names resolve to one lazyT value.
     */
    public static final Lazy onRewardComplete$delegate = lazyT;

    /** The holder the developer screen's debug task switch turns on (DeveloperSwitchListener). */
    public static final ConfigHolder instance = new ConfigHolder() {
    };
    /** Whether the debug task is on; set only by its switch. */
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        // enabled is an instance field, so only reads through ConfigHolder.instance see the
        // switch's value.
        this.enabled = enabled;
    }
}
