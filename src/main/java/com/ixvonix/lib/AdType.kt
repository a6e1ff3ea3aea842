package com.ixvonix.lib

/**
 * The kinds of ad an ad order names, by the type string of its JSON ("max_banner_ad", ...), and the
 * four formats whose impressions ImpressionTracker counts.
 */
enum class AdType(val typeName: String) {
    AD_TYPE_NONE("none"),
    AD_TYPE_MEDIUM_VIDEO_AD("medium_video_ad"),
    AD_TYPE_ADMOB_NATIVE_AD("admob_native_ad"),
    AD_TYPE_ADMOB_BANNER_AD("admob_banner_ad"),
    AD_TYPE_ADMOB_INTER_AD("admob_inter_ad"),
    AD_TYPE_ADMOB_REWARD_AD("admob_reward_ad"),
    AD_TYPE_MAX_INTER_AD("max_inter_ad"),
    AD_TYPE_MAX_REWARD_AD("max_reward_ad"),
    AD_TYPE_MAX_BANNER_AD("max_banner_ad"),
    AD_TYPE_MAX_MERC_AD("max_merc_ad"),
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    NATIVE("native");

    companion object {
        /** The type named [typeName], or AD_TYPE_NONE for a name this build doesn't know. */
        @JvmStatic
        fun of(typeName: String): AdType = values().firstOrNull { it.typeName == typeName } ?: AD_TYPE_NONE
    }
}
