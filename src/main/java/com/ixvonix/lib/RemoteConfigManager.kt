/*
 * Reads app settings from Firebase Remote Config with an in-memory defaults map as fallback, and
 * turns them into typed values, parsed JSON objects and ad setup. Building the one instance fills
 * defaults, gives it and a 24-hour minimum fetch interval to the client, then starts a fetch or
 * only marks one pending, depending on the companion's fetchEnabled switch. The getters read
 * through getBoolean, getString2 or getLongOrDefault, each of which lets ConfigOverrides win over
 * the client. getLongOrDefault and getAdController share overrideValues, remembering the last
 * value per key so that a changed ad-frequency setting zeroes stored counters. applyAdSettings
 * pushes parsed ad lists and per-placement frequencies into AdNetworkRegistry and DescriptorBase.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.TaskListConfigInfo
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import java.lang.ref.WeakReference
import kotlin.Pair as KeyValuePair
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The companion keeps one instance. Each run of the constructor also configures the Firebase
 * client and may start a fetch, so a second instance would register defaults and settings again.
 */
class RemoteConfigManager {
    /**
     * Null until init assigns FirebaseRemoteConfig.getInstance(). While it is null, getBoolean and
     * getString2 hand back the caller's default, getLongOrDefault keeps its passed default, and
     * isLoaded reports false.
     */
    var configClient: FirebaseRemoteConfig? = null

    /**
     * Set to true by init only when fetchEnabled was off at construction, so no fetch was started
     * then. Nothing in this class clears it again.
     */
    var fetchPending = false

    /**
     * Result order: the caller's default when there is no client or the key is unknown to it, then
     * a non-null ConfigOverrides entry, then the client's own boolean.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val client = configClient
        if (client == null) return defaultValue
        // VALUE_SOURCE_STATIC means the client holds neither a fetched value nor a registered
        // default for the key, so its answer would only be a static fallback; the caller's default
        // is returned in its place.
        if (client.getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return defaultValue

        // A non-null result from ConfigOverrides.find takes precedence over the fetched value; a
        // null result falls through to the client.
        val override = ConfigOverrides.find(key, BooleanOverride) as Boolean?
        if (override != null) return override

        return client.getBoolean(key)
    }

    /**
     * The default comes first and the key second, the reverse of getBoolean and getString2.
     * Besides choosing the value, every call records it in overrideValues, so it also acts as the
     * change detector for that key.
     */
    fun getLongOrDefault(defaultValue: Long, key: String): Long {
        var effective = defaultValue
        val client = configClient
        // With no client or an unknown key the passed default stands; otherwise a ConfigOverrides
        // entry beats client.getLong. Example: default 15, client returns 20, no override, so
        // effective is 20.
        if (client != null && client.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            val override = ConfigOverrides.find(key, LongOverride) as Long?
            effective = override ?: client.getLong(key)
        }

        val s = overrideValues
        // The first call for a key only records the value. A later call whose value differs from
        // the last recorded one, in this process, is treated as a change.
        if (s.containsKey(key) && s[key] != effective) {
            // a changed frequency setting resets the stored ad counters
            if (key in adFrequencyKeys) {
                // Walks exactly the first four entries of DefaultConfigs.adKeys; a shorter array
                // would throw an index error here.
                val ids = DefaultConfigs.adKeys
                var index = 0
                val n = 4
                while (index < n) {
                    // Keys for which DefaultConfigs.prefKeyFor returns null are skipped, and 0 is
                    // passed with each remaining preference key to PrefsHelper.putInt.
                    val id = DefaultConfigs.prefKeyFor(ids[index])
                    if (id != null) {
                        PrefsHelper.putInt(0, id)
                    }
                    index++
                }
            }
        }
        // Stored after the comparison, so the next call compares against this value. Example: 15
        // recorded, then 20 arrives, the check above sees a change, and 20 becomes the new
        // reference.
        s[key] = effective
        return effective
    }

    /**
     * Same lookup order as getBoolean, returning text. An empty remote string is returned as is,
     * so callers that need a fallback for an empty value must test for it themselves.
     */
    fun getString2(key: String, defaultValue: String): String {
        val client = configClient
        if (client == null) return defaultValue
        if (client.getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return defaultValue

        var override = ConfigOverrides.find(key, StringOverride) as String?
        if (override != null) return override

        return client.getString(key)
    }

    /** The finish page's effect config (JSON such as {"effect":{"version":3}}); empty when unset. */
    fun getEffectConfig(): String = getString2("effect_config", "")

    /** Whether enough tasks are finished for the rate-us dialog's finish-count trigger. */
    fun shouldShowRateUs(): Boolean =
        PrefsHelper.getStringSet("prefTaskFinishIdSet").size >= getRateUsTrigger().finishCount

    /** Whether the user holds a subscription. */
    fun isPremiumUser(): Boolean = PremiumState.active

    /**
     * Reads ad_cooldown_total as a long, 15 by default, and narrows it with toInt; a remote value
     * beyond Int range would wrap.
     */
    fun getAdCooldownTotal(): Int {
        return getLongOrDefault(defaults["ad_cooldown_total"] as Long, "ad_cooldown_total").toInt()
    }

    /**
     * Expects JSON such as {"event_key":[...]}. The event_key entry is read as text and parsed by
     * LoganSquare into strings.
     */
    fun getEventRecommendKeys(): List<String> {
        try {
            val json = JSONObject(getString2("Event_recommend_key", defaults["Event_recommend_key"] as String))
            // A null list from LoganSquare fails the non-null assertion, which the catch below
            // treats like any other parse error.
            return LoganSquare.parseList(json.getString("event_key"), String::class.java)!!
        } catch (e: Exception) {
            // Any failure, including a missing event_key or malformed JSON, is recorded to
            // Crashlytics and falls through to the fixed list.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // The fixed list carries the same three keys as the registered default for
        // Event_recommend_key.
        return listOf("tNw9z9He_V", "9rK0tr9Ekv", "mCzddyppvC")
    }

    /**
     * Returns the pair (remove_ads, hint) from event_widget_reward.
     */
    fun getEventWidgetReward(): KeyValuePair<Int, Int> {
        try {
            val json = JSONObject(getString2("event_widget_reward", defaults["event_widget_reward"] as String))
            // optInt also accepts numeric strings, so the registered default {"remove_ads": "1",
            // "hint": "2"} gives 1 and 2. A missing or non-numeric field takes the fallback
            // written here.
            val removeAds = json.optInt("remove_ads", 1)
            val hint = json.optInt("hint", 2)
            return KeyValuePair(removeAds, hint)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Reached only when the JSON cannot be parsed; the pair matches the field fallbacks above.
        return KeyValuePair(1, 2) // 默认奖励
    }

    /** The finish page's banner order, as the banner preload reads it. */
    val finishBannerAdOrder: String get() = getMediationFinishBannerOrder()

    /** Whether the gallery keeps its type-1 banners: no remote key is named for them, so they stay off. */
    fun isBannerEnabled(): Boolean = false

    /**
     * Returns the raw JSON text; the shape of the default is an effect block plus an ads array
     * with one native ad entry.
     */
    fun getMediationFinishBannerOrder(): String {
        return getString2("mediation_finish_banner_order_and_type", defaults["mediation_finish_banner_order_and_type"] as String)
    }

    /**
     * Narrowed with toInt after the long lookup; 10 by default.
     */
    fun getAdMultiRequestMaxCount(): Int {
        return getLongOrDefault(defaults["ad_multi_request_max_count"] as Long, "ad_multi_request_max_count").toInt()
    }

    /**
     * The registered default is Long.MAX_VALUE, so without a remote value any comparison of a
     * version code against it treats the code as below it.
     */
    fun getAdminVersionCode(): Long {
        return getLongOrDefault(defaults["admin_version_code"] as Long, "admin_version_code")
    }

    /**
     * Order of steps: the ad lists are replaced first by loadMediationOrders, then cooldown and
     * polling go to DescriptorBase, then load count and per-placement frequencies go to the ad
     * objects.
     */
    fun applyAdSettings() {
        loadMediationOrders()

        // Default 15, narrowed to Int.
        DescriptorBase.adCooldownTime = getLongOrDefault(defaults["ad_cooldown_time"] as Long, "ad_cooldown_time").toInt()

        // Polling is on only for values above zero; the registered default -1 leaves it off, as
        // does 0.
        DescriptorBase.pollingEnabled = getLongOrDefault(defaults["ad_polling_enable"] as Long, "ad_polling_enable").toInt() > 0

        // The load count and frequency controllers below come from the object
        // instanceHolder.getInstance() returns, not from this instance.
        val manager = instanceHolder.getInstance()
        AdNetworkRegistry.unlockPicAd().adLoadCount = manager.getUnlockPicAdLoad().toInt()

        // Each getAdController call here also updates overrideValues and can zero the stored
        // counters when that key's JSON changed. Example: unlock_reward default gives freq 3 for a
        // new user and 1 for an old one.
        AdNetworkRegistry.unlockPicAd().frequency.version = manager.getAdController("show_ad_every_n_times_unlock_reward").freq.toInt()
        // The general reward ad always gets 1 here; no remote key feeds it.
        AdNetworkRegistry.rewardAd().frequency.version = 1
        AdNetworkRegistry.continueInter.value.frequency.version = manager.getAdController("show_ad_every_n_times_continue_inter").freq.toInt()
        AdNetworkRegistry.themeInter.value.frequency.version = manager.getAdController("show_ad_every_n_times_theme_inter").freq.toInt()
        AdNetworkRegistry.downloadInter.value.frequency.version = manager.getAdController("show_ad_every_n_times_download_inter").freq.toInt()
        AdNetworkRegistry.myWorkContinueInter.value.frequency.version = manager.getAdController("show_ad_every_n_times_mywork_continue_inter").freq.toInt()
        AdNetworkRegistry.halfProgressExitInter.value.frequency.version = manager.getAdController("show_ad_every_n_times_halfprogress_exit_inter").freq.toInt()
        AdNetworkRegistry.exitInter.value.frequency.version = manager.getAdController("show_ad_every_n_times_exit_inter").freq.toInt()
        AdNetworkRegistry.exitInterShort.value.frequency.version = manager.getAdController("show_ad_every_n_times_exit_inter_short").freq.toInt()
        AdNetworkRegistry.finishInter.value.frequency.version = manager.getAdController("show_ad_every_n_times_finish_inter").freq.toInt()
    }

    /**
     * Three blocks with the same pattern: read an {"ads":[{"type":...,"id":...}]} JSON string,
     * turn each entry into a (type, id) pair, build ad objects for known types, and hand the list
     * to the matching placements.
     */
    fun loadMediationOrders() {
        run {
            val ads = getString2("mediation_reward_order_and_type", defaults["mediation_reward_order_and_type"] as String)
            val list = ArrayList<KeyValuePair<String, String>>()
            try {
                // A missing ads array, a non-object root or malformed text throws and is caught
                // below.
                val array = JsonParser.parseString(ads).asJsonObject.getAsJsonArray("ads")
                for (element in array) {
                    val obj = element.asJsonObject
                    // A missing type or id makes get return null, and reading asString from it
                    // throws; the exception is caught below, and pairs added before the failing
                    // entry remain in the list.
                    val type = obj.get("type").asString ?: ""
                    val id = obj.get("id").asString ?: ""
                    list.add(KeyValuePair(type, id))
                }
            } catch (e: Exception) {
                // The draw is always between 0 and 99, so every exception is recorded.
                if (Random.nextInt(0, 100) < 100) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // An empty list, from a parse failure before any entry or from an empty ads array,
            // leaves the registry's current reward ads untouched.
            if (list.isNotEmpty()) {
                // Unknown types are dropped. If every entry has an unknown type, the list handed
                // on is empty and replaces the existing ads.
                val newList = list.mapNotNull {
                    when (it.first) {
                        "admob_reward_ad" -> AdmobRewardAd(it.second)
                        "max_reward_ad" -> MaxRewardAd(it.second, true)
                        else -> null
                    }
                }
                // Each target receives its own mutable copy, so one placement changing its list
                // does not affect another.
                arrayListOf(AdNetworkRegistry.rewardAd()).forEach {
                    it.setAds(newList.toMutableList())
                }
            }
        }

        // Same steps for interstitials; only admob_inter_ad and max_inter_ad are recognised here.
        run {
            val ads = getString2("mediation_interstitial_order_and_type", defaults["mediation_interstitial_order_and_type"] as String)
            val list = ArrayList<KeyValuePair<String, String>>()
            try {
                val array = JsonParser.parseString(ads).asJsonObject.getAsJsonArray("ads")
                for (element in array) {
                    val obj = element.asJsonObject
                    val type = obj.get("type").asString ?: ""
                    val id = obj.get("id").asString ?: ""
                    list.add(KeyValuePair(type, id))
                }
            } catch (e: Exception) {
                if (Random.nextInt(0, 100) < 100) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            if (list.isNotEmpty()) {
                val newList = list.mapNotNull {
                    when (it.first) {
                        "admob_inter_ad" -> AdmobInterAd(it.second)
                        "max_inter_ad" -> MaxInterAd(it.second, true)
                        else -> null
                    }
                }

                // Nine interstitial placements plus secondaryInter, ten in all, share one parsed
                // order, each with its own copy.
                val targets = arrayListOf(AdNetworkRegistry.primaryInter.value, AdNetworkRegistry.continueInter.value,
                        AdNetworkRegistry.themeInter.value, AdNetworkRegistry.downloadInter.value,
                        AdNetworkRegistry.myWorkContinueInter.value, AdNetworkRegistry.halfProgressExitInter.value,
                        AdNetworkRegistry.exitInter.value, AdNetworkRegistry.exitInterShort.value,
                        AdNetworkRegistry.finishInter.value)
                targets.add(AdNetworkRegistry.secondaryInter())
                targets.forEach {
                    it.setAds(newList.toMutableList())
                }
            }
        }

        // The unlock-picture placement accepts both reward and interstitial types, so a mixed
        // order such as a reward ad followed by an interstitial keeps both.
        run {
            val ads = getString2("unlockpic_ad_order_and_type", defaults["unlockpic_ad_order_and_type"] as String)
            val list = ArrayList<KeyValuePair<String, String>>()
            try {
                val array = JsonParser.parseString(ads).asJsonObject.getAsJsonArray("ads")
                for (element in array) {
                    val obj = element.asJsonObject
                    val type = obj.get("type").asString ?: ""
                    val id = obj.get("id").asString ?: ""
                    list.add(KeyValuePair(type, id))
                }
            } catch (e: Exception) {
                if (Random.nextInt(0, 100) < 100) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            if (list.isNotEmpty()) {
                val newList = list.mapNotNull {
                    when (it.first) {
                        "admob_reward_ad" -> AdmobRewardAd(it.second)
                        "max_reward_ad" -> MaxRewardAd(it.second, true)
                        "admob_inter_ad" -> AdmobInterAd(it.second)
                        "max_inter_ad" -> MaxInterAd(it.second, true)
                        else -> null
                    }
                }
                arrayListOf(AdNetworkRegistry.unlockPicAd()).forEach {
                    it.setAds(newList.toMutableList())
                }
            }
        }
    }

    /**
     * Default 10, from unlockPicAdLoadDefault.
     */
    fun getUnlockPicAdLoad(): Long {
        return getLongOrDefault(defaults["UnlockPic_AdLoad"] as Long, "UnlockPic_AdLoad")
    }

    /**
     * The remote default passed here is empty, not the registered one, so with no client the text
     * is empty and 80 is returned.
     */
    fun getPaintingTaskRewardShowProcess(): Long {
        val paintingtaskreward_show_process = getString2("paintingtaskreward_show_process", "")
        if (paintingtaskreward_show_process.isNotEmpty()) {
            try {
                // The card_props field, 80 when missing. Example: {"double_hints":40,
                // "card_props":60} gives 60. Malformed JSON is printed and also falls to 80.
                return JSONObject(paintingtaskreward_show_process).optLong("card_props", 80)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return 80
    }

    fun getDoubleHintsShowProcess(): Long {
        // Starts from the registered double_hints_show_process, 40, and keeps it when the text is
        // empty, invalid or lacks double_hints.
        var result = defaults["double_hints_show_process"] as Long
        try {
            val paintingtaskreward_show_process = getString2("paintingtaskreward_show_process", "")
            if (paintingtaskreward_show_process.isNotEmpty()) {
                // Example: {"double_hints":25} gives 25; the registered default JSON gives 40.
                result = JSONObject(paintingtaskreward_show_process).optLong("double_hints", result)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return result
    }

    fun getSplashAdType(): String {
        // Raw text; admob_ins_ad by default.
        return getString2("splash_ad_type", defaults["splash_ad_type"] as String)
    }

    /**
     * Same rule in each local-push switch below: the switch is on only when the text equals "on"
     * ignoring case, so "ON" is on and "yes" is off.
     */
    fun isLocalPushAllUser(): Boolean {
        val key = "local_push_all_user"
        val defaultValue = defaults[key] as String
        val value = getString2(key, defaultValue)
        // An empty remote value falls back to the registered default; this key's default is "on".
        return if (value.isNotEmpty()) {
            "on".equals(value, true)
        } else {
            "on".equals(defaultValue, true)
        }
    }

    /**
     * This key's registered default is "off", from localPushDefault.
     */
    fun isLocalPushInProgress(): Boolean {
        val key = "local_push_in_progress"
        val defaultValue = defaults[key] as String
        val value = getString2(key, defaultValue)
        return if (value.isNotEmpty()) {
            "on".equals(value, true)
        } else {
            "on".equals(defaultValue, true)
        }
    }

    /**
     * Registered default "on".
     */
    fun isLocalPushInactive3Days(): Boolean {
        val key = "local_push_inactive_3_days"
        val defaultValue = defaults[key] as String
        val value = getString2(key, defaultValue)
        return if (value.isNotEmpty()) {
            "on".equals(value, true)
        } else {
            "on".equals(defaultValue, true)
        }
    }

    /**
     * Registered default "on".
     */
    fun isLocalPushInactive5Days(): Boolean {
        val key = "local_push_inactive_5_days"
        val defaultValue = defaults[key] as String
        val value = getString2(key, defaultValue)
        return if (value.isNotEmpty()) {
            "on".equals(value, true)
        } else {
            "on".equals(defaultValue, true)
        }
    }

    /**
     * Gson maps the JSON onto CategoryAdBanner. The registered default "{}" gives an object with
     * no fields set; an empty string makes Gson return null.
     */
    fun getCategoryListAdBanner(): CategoryAdBanner? {
        return try {
            Gson().fromJson(getString2("categorylist_nativebanner", defaults["categorylist_nativebanner"] as String), CategoryAdBanner::class.java)
        } catch (e: Exception) {
            val error = RuntimeException("getCategoryListAdBanner ${e.message}")
            // The draw is always below 100, so each failure is recorded, wrapped in a
            // RuntimeException named after this method.
            if (Random.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            null
        }
    }

    /**
     * Same parsing as the category list, for the recommend list's key.
     */
    fun getRecommendListAdBanner(): CategoryAdBanner? {
        return try {
            Gson().fromJson(getString2("recommendlist_nativebanner", defaults["recommendlist_nativebanner"] as String), CategoryAdBanner::class.java)
        } catch (e: Exception) {
            val error = RuntimeException("getRecommendListAdBanner ${e.message}")
            if (Random.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            null
        }
    }

    /**
     * Registered default false.
     */
    fun isRateUsDialogEnabled(): Boolean {
        return getBoolean("enable_rate_us_dialog", defaults["enable_rate_us_dialog"] as Boolean)
    }

    /**
     * Every count starts at Long.MAX_VALUE, so a count missing from the JSON can never be reached
     * by a finish, share, save or like total.
     */
    fun getRateUsTrigger(): RateUsTrigger {
        val trigger = RateUsTrigger().apply {
            finishCount = Long.MAX_VALUE
            shareCount = Long.MAX_VALUE
            saveCount = Long.MAX_VALUE
            likeCount = Long.MAX_VALUE
        }
        try {
            val json = JSONObject(getString2("rate_us_trigger", defaults["rate_us_trigger"] as String))
            // Example: the registered default {"finish_count":1} gives finishCount 1 and leaves
            // the others at Long.MAX_VALUE, so shouldShowRateUs turns true after one finished
            // task.
            trigger.finishCount = json.optLong("finish_count", Long.MAX_VALUE)
            trigger.shareCount = json.optLong("share_count", Long.MAX_VALUE)
            trigger.likeCount = json.optLong("like_count", Long.MAX_VALUE)
            trigger.saveCount = json.optLong("save_count", Long.MAX_VALUE)
            // activeDays is only set here; when the JSON fails to parse it keeps whatever
            // RateUsTrigger itself starts with.
            trigger.activeDays = json.optLong("active_days", Long.MAX_VALUE)
        } catch (e: Exception) {
            // malformed json keeps the values set so far
        }

        // Malformed JSON throws in the JSONObject constructor before any field is assigned, so all
        // four counts stay at Long.MAX_VALUE.
        return trigger
    }

    /**
     * Key to fallback value, filled in init. Declared above init, so it already exists when init
     * writes to it; moving it below init would leave it null there. Values must match the casts
     * used by getters: Long for long keys, Boolean for flag keys, String for JSON keys.
     */
    val defaults = HashMap<String, Any>()
    /**
     * Last value seen per key for getLongOrDefault and getAdController; kept in memory only, so
     * the first read after start never counts as a change.
     */
    val overrideValues = HashMap<String, Any?>()

    /**
     * Gson maps tasksystem_settings onto TaskListConfigInfo; failures are recorded and give null.
     */
    fun getTaskListConfig(): TaskListConfigInfo? {
        return try {
            Gson().fromJson(getString2("tasksystem_settings", defaults["tasksystem_settings"] as String), TaskListConfigInfo::class.java)
        } catch (e: Exception) {
            val error = RuntimeException("getTaskListConfig ${e.message}")
            if (Random.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            null
        }
    }

    /**
     * New means the hours since install are fewer than new_user_duration, 24 by default.
     */
    fun isNewUser(): Boolean {
        val newUserDuration = getLongOrDefault(defaults["new_user_duration"] as Long, "new_user_duration")
        // Milliseconds are divided by 3,600,000 to give hours. Example: installed 30 hours ago
        // with duration 24, so 24 > 30 is false and the user is old; installed 10 hours ago, the
        // user is new.
        return newUserDuration > (System.currentTimeMillis() - PaintingApplication.getInstallTime()) / 3600000.0
    }

    /**
     * Switch on only for "on" ignoring case; default "off".
     */
    fun isUnlockAdditionalAd(): Boolean {
        val key = "unlock_additional_ad"
        val defaultValue = defaults[key] as String
        val value = getString2(key, defaultValue)
        return if (value.isNotEmpty()) {
            "on".equals(value, true)
        } else {
            "on".equals(defaultValue, true)
        }
    }

    /**
     * Switch on only for "on" ignoring case; default "off".
     */
    fun isUnlockRewardVideoMultilayer(): Boolean {
        val key = "unlock_reward_video_multilayer"
        val defaultValue = defaults[key] as String
        val value = getString2(key, defaultValue)
        return if (value.isNotEmpty()) {
            "on".equals(value, true)
        } else {
            "on".equals(defaultValue, true)
        }
    }

    /**
     * Raw key text; empty by default.
     */
    fun getActiveUserDefaultTaskListKey(): String {
        return getString2("active_user_default_task_list_key", defaults["active_user_default_task_list_key"] as String)
    }

    /**
     * Builds an ordered list of task-list keys for the user's acquisition source. The order is: a
     * saved fb_list_key for non-organic users, then at most one matching Google campaign key, then
     * the array under the chosen source in the priority JSON. Duplicates are not removed.
     */
    fun getDefaultTaskListKeyPriorityList(): List<String> {
        val source = run {
            val platform = NetworkState.getMediaSource()

            // Media source names map to short channel names; adsplayload and google_ad_words both
            // give google.
            if (!TextUtils.isEmpty(platform) &&
                    (platform == "adsplayload" || platform == "google_ad_words")) {
                "google"
            } else if (!TextUtils.isEmpty(platform) && platform == "fb") {
                "fb"
            } else if (!TextUtils.isEmpty(platform) && platform == "tik_tok_ads") {
                "tiktok"
            } else if (!TextUtils.isEmpty(platform) && platform == "unity_ads") {
                "unity"
            } else if (!TextUtils.isEmpty(platform) && platform == "applovin") {
                "applovin"
            } else if (!TextUtils.isEmpty(platform) && platform == "mintegral") {
                "mintegral"
            } else if (!TextUtils.isEmpty(platform) && platform == "snap") {
                "snap"
            } else if (!TextUtils.isEmpty(platform) && platform == "bigo") {
                "bigo"
            } else if (!TextUtils.isEmpty(platform) && platform == "taurusx") {
                "taurusx"
            } else if (!TextUtils.isEmpty(platform) && platform == "aarki") {
                "aarki"
            } else {
                // An empty or unrecognised media source gives google for non-organic users and
                // default otherwise.
                if (NetworkState.isNonOrganic()) {
                    "google"
                } else {
                    "default"
                }
            }
        }

        val priorityJson = getString2("default_task_list_key_priority_json", defaults["default_task_list_key_priority_json"] as String)
        // An empty or {} priority JSON returns an empty list straight away, even before any saved
        // key is added.
        if (priorityJson.isEmpty() || priorityJson == "{}") return listOf()

        try {
            val result = mutableListOf<String>()
            val obj = JSONObject(priorityJson)

            if (NetworkState.isNonOrganic()) {
                // The context comes from the held reference, else from AppContextProvider, else
                // from PaintingApplication.appContext, whose null value would throw and be caught
                // below.
                val context: Context = ContextHolder.contextRef?.get() as Context?
                        ?: AppContextProvider.getContext()
                        ?: PaintingApplication.appContext!!
                val fbKey = PrefsHelper.getString(context, "fb_list_key")
                // Added first so the saved key leads the list when present and non-empty.
                if (!fbKey.isNullOrEmpty()) result.add(fbKey)
            }

            var key = source
            // A non-organic user whose channel is missing from the JSON is read from the google
            // entry instead. Example: source snap, JSON {"google":["a"]}, non-organic, so key
            // becomes google.
            if (!obj.has(key) && NetworkState.isNonOrganic()) key = "google"
            // The campaign step runs only for the google channel.
            if (key == "google") {
                if (obj.has("google_campaign")) {
                    val campaigns = obj.get("google_campaign") as JSONArray
                    for (index in 0 until campaigns.length()) {
                        val item = campaigns.getJSONObject(index)
                        val id = item.optString("id", "")
                        val taskKey = item.optString("key", "")
                        val campaign = PrefsHelper.readString("pref_install_campaign")
                        // The id defaults to empty when absent, and every stored campaign contains
                        // the empty string, so such an entry matches any saved campaign as long as
                        // its key is set.
                        if (campaign != null && campaign.contains(id)
                            && taskKey.isNotEmpty()) {
                            result.add(taskKey)
                            val bundle = Bundle()
                            bundle.putString("campaign_id", id)
                            bundle.putString("key", taskKey)
                            bundle.putString("info", id)
                            bundle.putString("info2", taskKey)
                            LogPool.logEvent(bundle, "GoogleCampaign_Add")
                            // Only the first matching campaign adds its key and logs
                            // GoogleCampaign_Add.
                            break
                        }
                    }
                }
            }

            // A channel absent from the JSON makes get throw; the catch then returns an empty
            // list, dropping any saved or campaign key already collected.
            val array = obj.get(key) as JSONArray
            for (index in 0 until array.length()) {
                result.add(array.getString(index))
            }

            // Example: saved key k0, matching campaign key k1, JSON google array ["a","b"], giving
            // [k0, k1, a, b].
            return result
        } catch (e: Exception) {
            // Recorded every time, since the draw is always below 100.
            val error = RuntimeException("getDefaultTaskListKeyPriorityList ${e.message}")
            if (Random.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }

        return listOf()
    }

    /**
     * Registered default true; read on each access, not cached.
     */
    val isIapFeaturesShowEnable: Boolean
        get(): Boolean {
            return getBoolean("iap_features_show_enable", defaults["iap_features_show_enable"] as Boolean)
        }

    /** Whether the gallery shows its store button: the in-app purchase features' switch. */
    fun isStoreEnabled(): Boolean = isIapFeaturesShowEnable

    /**
     * Reads per-placement frequency JSON with new_user and old_user blocks, each holding freq,
     * show_at_first_time and repeat, and picks the block that matches isNewUser.
     */
    fun getAdController(key: String): FirebaseRemoteConfigManager.AdController {
        // The default goes through toString, so a key missing from defaults yields the text
        // "null", which fails to parse below and ends in the empty controller.
        val value = getString2(key, defaults[key].toString())
        // Same change detection and counter reset as getLongOrDefault, here comparing the JSON
        // text; editing only whitespace in the remote value also counts as a change.
        if (overrideValues.containsKey(key) && overrideValues[key] != value) {
            if (key in adFrequencyKeys) {
                val ids = DefaultConfigs.adKeys
                var index = 0
                val n = 4
                while (index < n) {
                    val id = DefaultConfigs.prefKeyFor(ids[index])
                    if (id != null) {
                        PrefsHelper.putInt(0, id)
                    }
                    index++
                }
            }
        }
        overrideValues[key] = value

        // Decided at each call, so the same key can switch from the new_user block to the old_user
        // block once new_user_duration hours have passed.
        val userKey = if (isNewUser()) "new_user" else "old_user"

        if (!TextUtils.isEmpty(value)) {
            try {
                // A missing user block or any missing field of the three throws. Example:
                // exit_inter's default gives freq 2 for a new user and 1 for an old one, with
                // show_at_first_time false and repeat true.
                val obj = JSONObject(value).getJSONObject(userKey)

                val result = FirebaseRemoteConfigManager.AdController(0)
                result.freq = obj.getLong("freq")
                result.showAtFirstTime = obj.getBoolean("show_at_first_time")
                result.repeat = obj.getBoolean("repeat")
                return result
            } catch (e: Exception) {
                if (Random.nextInt(0, 100) < 100) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // After a failed remote value, the registered default is parsed for the same user
                // kind, so a broken remote JSON still yields the in-app frequency.
                val default = defaults[key].toString()
                if (!TextUtils.isEmpty(default)) {
                    try {
                        val obj = JSONObject(default).getJSONObject(userKey)
                        val result = FirebaseRemoteConfigManager.AdController(0)
                        result.freq = obj.getLong("freq")
                        result.showAtFirstTime = obj.getBoolean("show_at_first_time")
                        result.repeat = obj.getBoolean("repeat")
                        return result
                    } catch (e: Exception) {
                        if (Random.nextInt(0, 100) < 100) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        }

        // Reached when the text is empty or both parses fail; a fresh AdController(0) with no
        // fields set here.
        return FirebaseRemoteConfigManager.AdController(0)
    }

    /**
     * Twelve frequency keys whose change resets the stored counters in getLongOrDefault and
     * getAdController; it includes splash, event and discover keys that applyAdSettings itself
     * does not read.
     */
    val adFrequencyKeys = arrayOf(
        "show_ad_every_n_times_splash_inter",
        "show_ad_every_n_times_theme_inter",
        "show_ad_every_n_times_event_inter",
        "show_ad_every_n_times_mywork_continue_inter",
        "show_ad_every_n_times_finish_inter",
        "show_ad_every_n_times_halfprogress_exit_inter",
        "show_ad_every_n_times_exit_inter",
        "show_ad_every_n_times_exit_inter_short",
        "show_ad_every_n_times_continue_inter",
        "show_ad_every_n_times_unlock_reward",
        "show_ad_every_n_times_download_inter",
        "show_ad_every_n_times_discover_unlock_reward"
    )

    companion object {
        // Read by init and fetchRemoteConfig; volatile, so a write from one thread is seen by the
        // next read on another.
        @Volatile
        @JvmField
        var fetchEnabled: Boolean = false

        @JvmField
        var fetchedOnce = false

        @JvmField
        var activityRef: WeakReference<Any>? = null

        @JvmField
        val instanceHolder = AdIdStore(14)

        const val categoryListDefault = "{}"

        const val recommendListDefault = "{}"

        // Each frequency template puts the first value of its pair into new_user.freq and the
        // second into old_user.freq. Example: a pair of (2, 1) gives freq 2 for new users and 1
        // for old users, both with show_at_first_time false and repeat true.
        @JvmField
        val downloadInterFreqJson = run {
            val pair = DefaultConfigs.downloadInterFreq.value
            """{  "new_user": {    "freq": ${pair.first},    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${pair.second},    "show_at_first_time": false,    "repeat": true  }}"""
        }

        const val localPushDefault = "off"

        const val paintingTaskRewardDefault = "{\"double_hints\":40, \"card_props\":80}"

        const val doubleHintsDefault: Long = 40

        const val openAppSubscriptionDefault = "on"

        @JvmField
        val continueInterFreqJson = run {
            val pair = DefaultConfigs.continueInterFreq.value
            """{  "new_user": {    "freq": ${pair.first},    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${pair.second},    "show_at_first_time": false,    "repeat": true  }}"""
        }

        @JvmField
        val finishInterFreqJson = run {
            val pair = DefaultConfigs.finishInterFreq.value
            """{  "new_user": {    "freq": ${pair.first},    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${pair.second},    "show_at_first_time": false,    "repeat": true  }}"""
        }

        @JvmField
        val myWorkContinueInterJson = run {
            val pair = DefaultConfigs.myWorkContinueInterFreq.value
            """{  "new_user": {    "freq": ${pair.first},    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${pair.second},    "show_at_first_time": false,    "repeat": true  }}"""
        }

        @JvmField
        val splashInterFreqJson = run {
            val pair = DefaultConfigs.splashInterFreq.value
            """{  "new_user": {    "freq": ${pair.first},    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${pair.second},    "show_at_first_time": false,    "repeat": true  }}"""
        }

        // Built once when the companion is initialised, with the banner id resolved at that moment
        // from instanceHolder's source.
        @JvmField
        val mediationBannerJson =
            """{"ads":[{"type":"max_banner_ad","id":"${AdIdResolver.resolve(AdIdStore.source(instanceHolder), "max_ad_id_banner")}"}]}"""

        @JvmField
        val mediationNativeJson =
            """{"effect":{"heartbeat":0,"flash":false,"btn_shape":"rect","btn_color":"#FFDB5134","btn_radius":18,"bg_color":"#FFFFFFFF","title_color":"#FFDB5134","desc_color":"#FFDB5134","border_color":"#FFD9D9D9","version":2},"ads":[{"type":"admob_native_ad","id":"${AdIdDefaults.getAdId("admob_native_ad_detail_banner_3")}"}]}"""

        @JvmField
        val mediationFinishBannerJson =
            """{"effect":{"heartbeat":0,"flash":false,"btn_shape":"rect","btn_color":"#FFFD3737","btn_radius":18,"bg_color":"#00FFFFFF","title_color":"#FFFFFFFF","desc_color":"#FFFFFFFF","border_color":"#00FFFFFF","version":5},"ads":[{"type":"admob_native_ad","id":"${AdIdDefaults.getAdId("admob_native_ad_detail_banner_3")}"}]}"""

        // Holds a single MAX banner order only when AppFlags.useMaxBannerInMyWork is set;
        // otherwise an empty object, which has no ads array and so yields no entries when read.
        @JvmField
        val myWorkBannerJson =
            if (AppFlags.useMaxBannerInMyWork) """{"ads":[{"type":"max_banner_ad","id":"${AdIdResolver.resolve(AdIdStore.source(instanceHolder), "max_ad_id_banner")}"}]}"""
            else """{}"""

        @JvmField
        val mercJson =
            "{\n  \"ads\": [\n    {\n      \"type\": \"max_merc_ad\",\n      \"id\": \"${AdIdResolver.resolve(AdIdStore.source(instanceHolder), "max_merc_ad_id")}\"    \n    }\n  ]\n}"

        @JvmField
        val rewardJson =
            """{"ads":[{"type":"max_reward_ad","id":"${AdIdDefaults.getAdId("max_ad_id_reward_video")}"}]}"""

        @JvmField
        val interJson =
            """{"ads":[{"type":"max_inter_ad","id":"${AdIdDefaults.getAdId("max_ad_id_interstitial")}"}]}"""

        // Decided once at companion initialisation: two reward ids when the second-video flag is
        // set and the user is not premium at that moment, else one. A later change of premium
        // state does not rebuild it.
        @JvmField
        val unlockPicAdJson =
            if (AppFlags.useSecondRewardVideo && !PremiumState.active) {
                """{"ads":[{"type":"max_reward_ad","id":"${AdIdDefaults.getAdId("max_ad_id_reward_video")}"}, {"type":"max_reward_ad","id":"${AdIdDefaults.getAdId("max_ad_id_reward_video_2")}"}]}"""
            } else {
                """{"ads":[{"type":"max_reward_ad","id":"${AdIdDefaults.getAdId("max_ad_id_reward_video")}"}]}"""
            }

        const val unlockPicAdLoadDefault: Long = 10

        const val eventTabOrderDefault = 2L

        @JvmField
        // LazyValueSupplier(3) gives true; that grab-bag file is not in the build, so its value stands here.
        val iapUiTestValue = lazy { true }

        const val categoryCollectionOrderJson =
            """{"order":5,"key":"1R-RU1WroW"}"""

        const val eventGuideDialogJson = """{
  "new_user": {
    "show_page": "event",
    "show_daily_first_enter": false,
    "show_time_delay": 0,
    "show_number_limit":5,
    "show_event_duration": 30
  },
  "old_user": {
    "show_page": "gallery",
    "show_daily_first_enter": true,
    "show_time_delay": 0,
    "show_number_limit":5,
    "show_event_duration": 30
  }
}"""

        const val bonusPicRewardJson =
            """{"BonusPic_reward":2}"""

        const val highlightAreasJson = """{
  "new_combination": false,
  "default_color": "blue"
}"""

        const val adsBreakPopupTest = true

        const val dailyModuleKey = "owc9pl_HfE"

        // Written by getInstance; its fast-path read happens outside the lock.
        @JvmField
        var instance: RemoteConfigManager? = null

        /** The one instance, made on first use; every accessor below returns it. */
        @JvmStatic
        fun getInstance(): RemoteConfigManager {
            // Fast path: an existing instance is returned without taking the lock.
            instance?.let { return it }
            // The null check is repeated under the companion's lock, so two threads arriving
            // together still build only one instance.
            synchronized(this) {
                return instance ?: RemoteConfigManager().also { instance = it }
            }
        }

        // The context overloads ignore their argument and return the same single instance.
        @JvmStatic
        fun getInstance(context: Context): RemoteConfigManager = getInstance()

        @JvmStatic
        fun from(context: Context): RemoteConfigManager = getInstance()

        @JvmStatic
        fun of(context: Context): RemoteConfigManager = getInstance()

        @JvmStatic
        fun get(): RemoteConfigManager = getInstance()

        @JvmStatic
        fun get(context: Context): RemoteConfigManager = getInstance()
    }

    /**
     * Property initialisers and init blocks run in textual order, so configClient, fetchPending,
     * defaults, overrideValues and adFrequencyKeys are already set when this block runs.
     */
    init {
        // Its initialiser has just set it to null, so this branch is always taken on construction.
        if (configClient == null) {
            configClient = FirebaseRemoteConfig.getInstance()

            // 86400 seconds is a 24-hour minimum interval between fetches.
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(86400)
                .build()

            val client = configClient
            if (client != null) {
                // Each value's type must match the cast used by its getter. Long keys need Long
                // values such as 24L, flag keys need Boolean, JSON keys need String; a mismatch
                // throws a cast error at the read.
                defaults["splash_ad_enable"] = "on"
                defaults["splash_ad_type"] = "admob_ins_ad"
                defaults["show_splash_ad_when_need_to_show_promotion"] = "off"
                defaults["categorylist_nativebanner"] = categoryListDefault
                defaults["recommendlist_nativebanner"] = recommendListDefault
                defaults["checkin_reward"] = """{
  "checkin_rewards": [
    {
      "checkin_days": 1,
      "reward_hint": 1
    },
    {
      "checkin_days": 2,
      "reward_adcard": 1
    },
    {
      "checkin_days": 3,
      "reward_hint": 2
    },
    {
      "checkin_days": 4,
      "reward_adcard": 2
    },
    {
      "checkin_days": 5,
      "reward_hint": 2
    },
    {
      "checkin_days": 6,
      "reward_hint": 3
    },
    {
      "checkin_days": 7,
      "reward_hint": 2,
      "reward_adcard": 2
    }
  ]
}"""
                defaults["tasksystem_settings"] = """{
  "taskSystemEnabled": true,
  "tasks": [
    {
      "taskId": 1,
      "description": "Finished 30 Pictures",
      "targetPage": "all",
      "targetKey": null,
      "finishCount": 30,
      "rewards": {
        "hint": 2,
        "adcard": 1
      }
    },
        {
      "taskId": 2,
      "description": "Finished 7 Classic Category Pics",
      "targetPage": "category",
      "targetKey": "EJNOmJbb6o",
      "finishCount": 7,
      "rewards": {
        "hint": 2,
        "adcard": 0
      }
    },
    {
      "taskId": 3,
      "description": "Finished 5 Daily Pictures",
      "targetPage": "daily",
      "targetKey": null,
      "finishCount": 5,
      "rewards": {
        "hint": 1,
        "adcard": 0
      }
    },
    {
      "taskId": 4,
      "description": "Finished 5 Guess you like Pics",
      "targetPage": "recommend",
      "targetKey": null,
      "finishCount": 5,
      "rewards": {
        "hint": 1,
        "adcard": 0
      }
    }
  ]
}"""
                // The frequency templates from the companion feed most show_ad_every_n_times keys;
                // the rest are written inline here.
                defaults["show_ad_every_n_times_download_inter"] = downloadInterFreqJson
                defaults["show_ad_every_n_times_discover_unlock_reward"] = """{  "new_user": {    "freq": 0,    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": 0,    "show_at_first_time": false,    "repeat": true  }}"""
                defaults["fb_group_link"] =
                    "https://community.example/coloring-group"
                defaults["gift_fb_group_link"] =
                    "https://community.example/coloring-group"
                // Read by isNewUser as a number of hours.
                defaults["new_user_duration"] = 24L
                defaults["banner_ad_refresh_interval_sec"] = 25L
                defaults["paintingtask_collapsible_banner_enable"] = false
                defaults["unlock_reward_video_multilayer"] = "off"
                defaults["unlock_additional_ad"] = "off"
                defaults["default_task_list_key_priority_json"] = "{}"
                defaults["active_user_default_task_list_key"] = ""
                defaults["local_push_data_list"] = "{}"
                defaults["local_push_all_user"] = "on"
                defaults["local_push_inactive_3_days"] = "on"
                defaults["local_push_inactive_5_days"] = "on"
                defaults["local_push_in_progress"] = localPushDefault
                defaults["enable_rate_us_dialog"] = false
                defaults["rate_us_finish_count"] = 1L
                // Takes over from the single rate_us_finish_count above; getRateUsTrigger reads
                // only this JSON.
                defaults["rate_us_trigger"] = "{\"finish_count\":1}"
                defaults["double_hints_show_process"] = doubleHintsDefault
                defaults["event_tab_show_enable"] = false
                defaults["new_event_ui_enable"] = false
                defaults["push_not_cover_test"] = false
                defaults["pp_guidedialog_show"] = false
                defaults["category_order_in_library"] = ""
                defaults["show_openapp_subscription_page"] = openAppSubscriptionDefault
                defaults["block_canary_config"] = ""
                defaults["reduce_ad_comp"] = ""
                // With this maximum, getAdminVersionCode returns Long.MAX_VALUE until a remote
                // value arrives.
                defaults["admin_version_code"] = Long.MAX_VALUE
                defaults["admin_password"] = ""
                defaults["mediation_banner_order_and_type"] = mediationBannerJson
                // getEmbedHomeFrequency returns 0 for this default.
                defaults["native_display_percent"] = 0L
                defaults["mediation_native_order_and_type"] = mediationNativeJson
                defaults["mediation_finish_banner_order_and_type"] = mediationFinishBannerJson
                defaults["mediation_news_banner_order_and_type"] = """{"effect":{"heartbeat":0,"flash":false,"btn_shape":"rect","btn_color":"#FFDB5134","btn_radius":18,"bg_color":"#00FFFFFF","title_color":"#FF000000","desc_color":"#FF000000","border_color":"#00FFFFFF","version":4},"ads":[{"type":"admob_native_ad","id":""}]}"""
                defaults["Compliant_FinishNative_Position_Switch"] = """{"ads":{"displayPosition":"top","displaySwitch":true,"buttonColor":"light"}}"""
                defaults["Compliant_ExitNative_Position_Switch"] = """{"ads":{"displayPosition":"top","displaySwitch":true,"buttonColor":"light"}}"""
                defaults["mediation_my_work_banner_order_and_type"] = myWorkBannerJson
                defaults["mediation_merc_order_and_type"] = mercJson
                defaults["mediation_reward_order_and_type"] = rewardJson
                defaults["mediation_interstitial_order_and_type"] = interJson
                defaults["unlockpic_ad_order_and_type"] = unlockPicAdJson
                defaults["gallery_banner_ad_refresh_interval_sec"] = 25L
                defaults["ue_config"] = ""
                defaults["splash_end_time"] = 6L
                defaults["splash_show_time"] = 4L
                defaults["show_unlockimage_dialog"] = "off"
                defaults["non_fatal_report_ratio"] = 100L
                defaults["show_ranking_tab"] = false
                defaults["event_tab_order"] = eventTabOrderDefault
                // Reading the lazy value here evaluates it during construction.
                defaults["iap_ui_test_enable"] = iapUiTestValue.value
                defaults["category_collection_order_and_key"] = categoryCollectionOrderJson
                defaults["show_complete_in_library"] = "on"
                defaults["mediation_source_reward_video"] = "ads"
                defaults["show_ad_every_n_times_splash_inter"] = splashInterFreqJson
                defaults["show_ad_every_n_times_theme_inter"] = """{"new_user":{"freq":0,"show_at_first_time":false,"repeat":true},"old_user":{"freq":0,"show_at_first_time":false,"repeat":true}}"""
                defaults["show_ad_every_n_times_event_inter"] = """{"new_user":{"freq":0,"show_at_first_time":false,"repeat":true},"old_user":{"freq":0,"show_at_first_time":false,"repeat":true}}"""
                defaults["show_ad_every_n_times_mywork_continue_inter"] = myWorkContinueInterJson
                defaults["show_ad_every_n_times_finish_inter"] = finishInterFreqJson
                defaults["show_ad_every_n_times_halfprogress_exit_inter"] = """{  "new_user": {    "freq": 1,    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": 0,    "show_at_first_time": false,    "repeat": true  }}"""
                defaults["show_ad_every_n_times_exit_inter"] = """{  "new_user": {    "freq": 2,    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": 1,    "show_at_first_time": false,    "repeat": true  }}"""
                defaults["show_ad_every_n_times_continue_inter"] = continueInterFreqJson
                defaults["show_ad_every_n_times_unlock_reward"] = """{"new_user": {"freq": 3,"show_at_first_time": false, "repeat": true}, "old_user": { "freq": 1, "show_at_first_time": false,"repeat": true }}"""
                defaults["imageunlockdialog_nativebanner"] = false
                defaults["paintingtaskreward_show_process"] = paintingTaskRewardDefault
                defaults["iap_features_show_enable"] = true
                defaults["SubscriptionPage_Compliant"] = true
                defaults["Badge_Notifications_text"] =
                    "[\n{\"en\": \"Congratulations! You've achieved a rare badge \u2013 only 1% of users have this honor.\"},\n{\"en\": \"Well done! You've earned an exclusive badge, showcasing your unique dedication.\"},\n{\"en\": \"Kudos! You're part of the elite 1% who have unlocked this prestigious badge.\"},\n{\"en\": \"Outstanding! You've collected a rare badge, setting you apart from the crowd.\"},\n{\"en\": \"Bravo! Your commitment stands out \u2013 enjoy your accomplishment with this special badge..\"},\n{\"en\": \"Amazing work! This rare badge is a testament to your exceptional achievement.\"},\n{\"en\": \"Fantastic! You've joined an exclusive club by earning this distinctive badge.\"},\n{\"en\": \"Exceptional! This badge is a symbol of your outstanding dedication and skill.\"},\n{\"en\": \"Terrific job! Your commitment shines through with this special and rare badge.\"},\n{\"en\": \"Superb! You've attained a badge that reflects your extraordinary efforts and success.\"} \n]"
                defaults["event_guidedialog_show"] = eventGuideDialogJson
                // The numbers are written as strings; getEventWidgetReward's optInt turns them
                // into 1 and 2.
                defaults["event_widget_reward"] = """{"remove_ads": "1", "hint": "2"}"""
                defaults["Event_recommend_key"] = """{"event_key":["tNw9z9He_V","9rK0tr9Ekv","mCzddyppvC"]}"""
                defaults["UnlockPic_AdLoad"] = unlockPicAdLoadDefault
                defaults["Discover_Flop_Times"] = 3L
                defaults["news_tab_show_enable"] = false
                defaults["picture_blocks_test"] = false
                defaults["silver_IncentivePage_text"] = """[
{"en": "Your art brings joy to the world!"},
{"en": "Every stroke tells a beautiful story"},
{"en": "Fantastic work! You're an amazing artist."},
{"en": "You have a wonderful gift for color"},
{"en": "Keep shining with your vibrant colors!"},
{"en": "Your colors are a feast for the eyes"},
{"en": "You're a beacon of creativity and joy"},
{"en": "You've created something truly special."},
{"en": "Your work brings happiness to many."},
{"en": "You bring so much beauty to the world."},
{"en": "You paint with the colors of your heart."},
{"en": "Your imagination is a beautiful thing."},
{"en": "Each stroke is a burst of joy."},
{"en": "Your artwork is simply breathtaking."},
{"en": "You've brought this picture to life."},
{"en": "You add beauty to the world with your art."},
{"en": "You make colors dance on the page."},
{"en": "You have a wonderful eye for color."},
{"en": "Your creativity lights up our lives."},
{"en": "Every picture you create is a gem."},
{"en": "You've created something magical."},
{"en": "You have a gift for making beauty."},
{"en": "Your artistry makes the world a better place."},
{"en": "Your work radiates joy and beauty."},
{"en": "You bring dreams to life with color."},
{"en": "Your art is a true inspiration."},
{"en": "Brighten your day with a splash of color."},
{"en": "Painting memories with every stroke."},
{"en": "Rediscover the joy of simple pleasures."},
{"en": "Bright days ahead, one color at a time."}
]"""
                defaults["silver_GreetingCards_text"] = """[
    {"en": "Wishing you a day filled with joy and love!"},
    {"en": "Sending sunshine and smiles your way!"},
    {"en": "May your day be as bright as this picture!"},
    {"en": "Wishing you happiness and beautiful moments!"},
    {"en": "May your day be colorful and full of joy!"},
    {"en": "May this art bring you as much joy as it brought me!"},
    {"en": "Wishing you a world of color and cheer!"},
    {"en": "May your day be as wonderful as this painting!"},
    {"en": "Sharing this to add a splash of color to your day!"},
    {"en": "May your day be filled with beauty and love!"},
    {"en": "Wishing you moments as bright as this artwork!"},
    {"en": "May your day be painted with happiness!"},
    {"en": "May this art bring you peace and happiness!"},
    {"en": "Here’s to a day full of joy and laughter!"},
    {"en": "Wishing you a canvas of love and light!"},
    {"en": "Sharing joy and color with you today!"},
    {"en": "May your day be as vibrant as this picture!"},
    {"en": "Here’s to a day filled with love and cheer!"},
    {"en": "Wishing you a beautiful and joyful day!"},
    {"en": "May this art bring you warmth and joy!"},
    {"en": "Sharing this to spread some happiness!"},
    {"en": "Wishing you a day as lovely as this artwork!"},
    {"en": "May your day be filled with color and joy!"},
    {"en": "Wishing you a world of beauty and love!"},
    {"en": "Sharing this to bring some color to your day!"},
    {"en": "May your day be as beautiful as this painting!"},
    {"en": "Sharing this to add a little joy to your day!"},
    {"en": "May this art bring a little sunshine to your day!"},
    {"en": "Wishing you a day filled with peace and happiness!"}
]"""
                defaults["paintingtask_defaultlinecolor_enable"] = true
                defaults["doublehints_reward"] = """{"reward_doublehint":3}"""
                defaults["AutoSelect_Enabled"] = "on"
                defaults["BonusPic_reward"] = bonusPicRewardJson
                defaults["PaintingTask_BucketDisplay"] = false
                defaults["PaintingTaskActivity_VIPBannerShow"] = false
                defaults["PaintingTaskActivity_HintAmount"] = 3L
                defaults["disable_features_for_devices"] = "{\"devices\":[],\"down_scale_task_view\":1,\"disable_event\":false,\"disable_gif_player\":false}"
                defaults["PaintingTask_HighlightAreas_Switch"] = highlightAreasJson
                // Seconds are not stated by the code; the value is copied unchanged into
                // DescriptorBase.adCooldownTime by applyAdSettings.
                defaults["ad_cooldown_time"] = 15L
                // Negative, so applyAdSettings leaves polling off by default.
                defaults["ad_polling_enable"] = -1L
                defaults["ad_multi_request_enable"] = false
                defaults["ad_multi_request_max_count"] = 10L
                defaults["ad_cooldown_total"] = 15L
                defaults["default_paint_count_change"] = 0L
                defaults["EventPage_unlock"] = "{\"unlock_quantity\": \"3\"}"
                defaults["NewsPage_unlock"] = "{\"unlock_quantity\": \"1\"}"
                defaults["show_not_enough_props_dialog"] = true
                defaults["VIP_Experience_Enabled"] = false
                defaults["Max_Refresh_Enabled"] = false
                defaults["maptheme_category_location"] = 3L
                defaults["Admob_Adnetwork_Refresh"] = """{
"default_refresh_sec": 15
}"""
                defaults["enable_adsbreak_popup_test"] = adsBreakPopupTest
                defaults["Gif_DisplayEnable"] = true
                defaults["news_subscribe_banner"] = true
                defaults["Xmap_NewTheme_Notification"] = false
                defaults["gallery_ad_show_after_loading"] = true
                defaults["good_eye_enabled"] = false
                defaults["daily_module_key"] = dailyModuleKey
                defaults["show_ad_every_n_times_exit_inter_short"] = """{"new_user":{"freq":3,"show_at_first_time":false,"repeat":true},"old_user":{"freq":3,"show_at_first_time":false,"repeat":true}}"""
                // The store pages' switches.
                defaults["yearly_subscription_freetrial_enable"] = true
                defaults["weekly_price_enable"] = false
                defaults["discount_store_enable"] = false
                defaults["trial_store_enable"] = false
                defaults["discount_test_enable"] = false
                defaults["store_activity_enable"] = false
                defaults["christmas_store_enable"] = false
                // Read by isPromotionEnabled through flag, which casts to Boolean, so these store
                // switches must stay Boolean values.
                defaults["promotion_enabled"] = false
                defaults["event_store_enable"] = false
                defaults["enable_new_event_tab"] = false
                defaults["halloween_store_enable"] = false
                defaults["card_style_store_enable"] = false
                defaults["card_style_promotion_enable"] = false
                defaults["card_style_test_group"] = false

                // Both calls return asynchronous tasks that are not awaited, so a fetch started
                // right after may race with registering the defaults.
                try {
                    client.setConfigSettingsAsync(settings)
                    client.setDefaultsAsync(defaults)

                    // With fetchEnabled off at construction no fetch starts; fetchPending records
                    // that, and a later fetchRemoteConfig call after the switch is turned on
                    // starts it.
                    if (fetchEnabled) {
                        fetchRemoteConfig()
                    } else {
                        fetchPending = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Does nothing while fetchEnabled is off or the client is missing.
     */
    fun fetchRemoteConfig() {
        if (!fetchEnabled) return
        configClient?.let {
            // Fetches and activates in one call; the listener receives this instance when the task
            // completes.
            it.fetchAndActivate()
                .addOnCompleteListener(ConfigListener(this, 14))
        }
    }

    /**
     * Values above 100 become -1; others pass through unchanged. Example: 150 gives -1, 30 gives
     * 30, and the registered default gives 0.
     */
    fun getEmbedHomeFrequency(): Long {
        return getLongOrDefault(defaults["native_display_percent"] as Long, "native_display_percent").let {
            if (it > 100L) -1L else it
        }
    }

    /**
     * Reads an {"ads":{...}} block with displayPosition, displaySwitch and buttonColor for either
     * Compliant_*_Position_Switch key.
     */
    fun getCompliantNativePosition(key: String): CompliantNativePosition {
        try {
            // The cast and the lookup of the default are inside the try, so a key missing from
            // defaults, a non-object ads value or a missing field all reach the fallback.
            val root = JsonParser.parseString(getString2(key, defaults[key] as String)).asJsonObject.get("ads") as JsonObject
            val displayPosition = root.get("displayPosition").asString
            val displaySwitch = root.get("displaySwitch").asBoolean
            val buttonColor = root.get("buttonColor").asString
            return CompliantNativePosition(displayPosition, displaySwitch, buttonColor)
        } catch (e: Exception) {
            e.printStackTrace()
            if (Random.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Same values as the registered defaults for both compliant keys.
        return CompliantNativePosition("top", true, "light")
    }

    /**
     * Returns (new_combination, default_color) from the highlight switch JSON.
     */
    fun getHighlightAreasConfig(): KeyValuePair<Boolean, String> {
        try {
            val json = JSONObject(getString2("PaintingTask_HighlightAreas_Switch", defaults["PaintingTask_HighlightAreas_Switch"] as String))
            // A missing field gives false and an empty string, not the blue of the fallback; the
            // fallback below applies only when the JSON cannot be parsed.
            val newCombination = json.optBoolean("new_combination")
            val defaultColor = json.optString("default_color")
            return KeyValuePair(newCombination, defaultColor)
        } catch (e: Exception) {
            if (Random.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Returned after recording the parse failure.
            return KeyValuePair(false, "blue")
        }
    }

    /**
     * Registered default from adsBreakPopupTest, true.
     */
    fun getAdsBreakPopupTest(): Boolean {
        return getBoolean("enable_adsbreak_popup_test", defaults["enable_adsbreak_popup_test"] as Boolean)
    }

    /**
     * Same lookup as getString2, with ConfigOverrides first and the caller's default on an unknown
     * key.
     */
    fun getString(key: String, defaultValue: String): String = getString2(key, defaultValue)

    /** Whether the remote settings' client is there to read (else only the in-app defaults are known). */
    fun isLoaded(): Boolean = configClient != null

    /** A switch by its in-app default. */
    fun flag(key: String): Boolean = getBoolean(key, defaults[key] as Boolean)

    /** Whether the home screen opens the promotion page. */
    fun isPromotionEnabled(): Boolean = flag("promotion_enabled")

    /** Whether the store pages show subscription prices per week. */
    fun isWeeklyPriceEnabled(): Boolean = flag("weekly_price_enable")
}
