/*
 * Bundles many small actions into one no-argument function object. The kind fixed at construction
 * picks a branch, and that branch casts the stored target to the type it expects and returns a
 * value. Kinds 0 to 6 work on app types such as adapters, download tasks, theme entries and remote
 * config. Higher kinds only forward the cast target to a static SDK function and return its
 * result. A target of the wrong type for its kind makes the cast throw.
 */
package com.ixvonix.lib

import android.content.Context

import androidx.room.SharedSQLiteStatement

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c
import com.norsalix.art.activity.SplashActivity
import com.tonyodev.fetch2.database.DownloadInfo

class DispatchingAction(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val adapter = this.target

        when (kind) {
            0 -> {
                // Rebinds only the rows whose view type is 3: with 10 items and type 3 at
                // positions 2 and 7, exactly two notifyItemChanged calls are made.
                val wl = adapter as DailyDetailAdapter
                val n = wl.itemCount
                for (i in 0 until n) {
                    if (wl.getItemViewType(i) == 3) {
                        wl.notifyItemChanged(i)
                    }
                }
                return Unit
            }

            1 -> return adapter
            2 -> {
                val task = adapter as FileDownloaderTask
                val download = task.download
                // The not-null assertion makes this branch throw NullPointerException before
                // anything is built when the task has no database manager.
                task.databaseManager!!
                // The result is a fresh DownloadInfo that DownloadConverter fills from the task's
                // download.
                val info = DownloadInfo()
                DownloadConverter.copyToDownloadInfo(download, info)
                return info
            }
            3 -> return (adapter as SharedSQLiteStatement).acquire()

            4 -> {
                (adapter as SplashActivity).application
                // Returns a new SplashLoader on every call.
                return SplashLoader()
            }

            5 -> {
                val key = (adapter as ThemeEntryRequest).themeId
                // Theme entries are cached by id in ConfigHolder.templateMap. A known id is
                // refreshed with false and its liveData is returned. An unknown id gets a new
                // entry, which is stored first so later calls reuse it.
                val template = ConfigHolder.templateMap[key] as ThemeEntry?
                return if (template != null) {
                    template.refresh(false)
                    template.liveData
                } else {
                    val template = ThemeEntry(key)
                    ConfigHolder.templateMap[key] = template
                    template.liveData
                }
            }

            6 -> {
                val config = RemoteConfigManager.instanceHolder.getInstance((adapter as GalleryAdSettings).context)
                // The registered default for this key is the fallback; it must be a non-null
                // Boolean, or the cast throws.
                val default = config.defaults["gallery_ad_show_after_loading"]
                return config.getBoolean("gallery_ad_show_after_loading", default as Boolean)
            }

            7 -> return MolocoLogger.b.a(adapter as MolocoLogger.b)
            8 -> return com.moloco.sdk.internal.b.a(adapter as com.moloco.sdk.internal.b)
            9 -> return com.moloco.sdk.internal.ilrd.a.a(adapter as String)
            10 -> return com.moloco.sdk.internal.publisher.nativead.d.a(adapter as com.moloco.sdk.internal.ortb.model.c)
            11 -> return com.moloco.sdk.internal.publisher.nativead.d.a(adapter as com.moloco.sdk.internal.publisher.nativead.d)
            12 -> return com.moloco.sdk.internal.publisher.nativead.model.d.a(adapter as com.moloco.sdk.internal.publisher.nativead.model.d)
            13 -> return com.moloco.sdk.internal.publisher.nativead.parser.c.a(adapter as Context)
            14 -> return com.moloco.sdk.internal.services.i.a(adapter as com.moloco.sdk.internal.services.i)
            else -> return when (kind) {
                15 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A.f(adapter as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A)
                16 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.D.c(adapter as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.D)
                17 -> b.a.a(adapter as b)
                18 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t.c(adapter as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t)
                19 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a.b(adapter as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a)
                20 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d.a(adapter as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d)
                21 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u.b(adapter as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e)
                22 -> c.a.a(adapter as c)
                23 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z.d(adapter as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z)
                else -> com.moloco.sdk.xenoss.sdkdevkit.android.core.c.a(adapter as com.moloco.sdk.xenoss.sdkdevkit.android.core.c)
            }
        }
    }
}
