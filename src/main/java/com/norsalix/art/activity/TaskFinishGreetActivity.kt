/*
 * Shows the congratulation screen after a task is finished and wires its description, preview,
 * animated title and next button. The description is chosen first, through a chain of fallbacks: a
 * random remote-config entry in the device language, then that entry's English text, then a random
 * line from a built-in English list, and last the incentive view model's current value. The greet
 * view model is built from the "extra_id" extra, and its preview spec LiveData drives the preview
 * through GreetPreviewObserver with the "extra_type" value. The remaining intent extras are read
 * once and handed to the next-button listener, and back presses go to ActionRouter.
 */
package com.norsalix.art.activity

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.ActivityUtils
import com.ixvonix.lib.AnalyticsHolder
import com.ixvonix.lib.ActionRouter
import com.ixvonix.lib.DrawableResourceIds
import com.ixvonix.lib.EventTracker
import com.ixvonix.lib.GreetNextClickListener
import com.ixvonix.lib.GreetPreviewObserver
import com.ixvonix.lib.IncentiveViewModel
import com.ixvonix.lib.RemoteConfigManager
import com.ixvonix.lib.TaskFinishGreetViewModel
import com.ixvonix.lib.TaskFinishGreetViewModelFactory
import com.norsalix.art.coloring.color.number.paint.animal.R.id as IdRes
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as LayoutRes
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import kotlin.random.Random

class TaskFinishGreetActivity : BaseActivity() {
    private var congratulationAnimation: LottieAnimationView? = null
    private var nextButton: AppCompatTextView? = null
    private var previewImage: AppCompatImageView? = null
    private var descText: AppCompatTextView? = null
    private var previewBorder: View? = null
    private var titleImage: AppCompatImageView? = null

    /**
     * Scoped to this activity by viewModels(). Only the current value of its
     * incentiveValueLiveData is used, as the last-resort description.
     */
    private val incentiveViewModel by viewModels<IncentiveViewModel>()
    /**
     * Assigned in onCreate before anything observes it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var greetViewModel: TaskFinishGreetViewModel

    companion object {
        /**
         * Type used when the intent carries no "extra_type" extra. It is passed on to both the
         * preview observer and the next-button listener.
         */
        const val DEFAULT_TYPE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_task_finish_encourage)

        congratulationAnimation = findViewById(IdRes.lottie_congratulation)
        nextButton = findViewById(IdRes.tv_next)
        previewImage = findViewById(IdRes.iv_preview)
        descText = findViewById(IdRes.tv_desc)
        previewBorder = findViewById(IdRes.iv_preview_border)
        descText?.let { descTextView ->
            val defaultDesc = incentiveViewModel.incentiveValueLiveData
            val config = RemoteConfigManager.from(this)
            val defaultJson = config.defaults["silver_IncentivePage_text"] as String
            // The remote value falls back to the bundled default for the same key. It is expected
            // to be a JSON array of objects whose keys are language codes.
            val json = config.getString("silver_IncentivePage_text", defaultJson)
            // Pick a random entry from the configured texts, in the device language if present
            val desc = try {
                val array = JSONArray(json)
                // nextInt(0, n) gives an index from 0 to n-1; for three entries it is 0, 1 or 2.
                // An empty array makes nextInt throw, which lands in the catch below.
                val item = JSONObject(array.get(Random.nextInt(0, array.length())).toString())
                val language = Locale.getDefault().language
                // optString returns the view model value when the entry has no key for the device
                // language. For example, a French device with an entry holding only "en" gets that
                // fallback rather than the English text.
                var text = item.optString(IncentiveViewModel.languageKey(language), defaultDesc.value)
                // An empty result, such as a language key mapped to "", switches to "en".
                // getString throws if "en" is absent, which sends control to the built-in list.
                if (text.length == 0) {
                    text = item.getString("en")
                }
                text
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                // Reached when the remote JSON cannot be parsed, is empty or lacks the needed
                // keys. It picks one of the built-in English lines in the same random way.
                try {
                    RemoteConfigManager.get()
                    val array = JSONArray("[\n{\"en\": \"Your art brings joy to the world!\"},\n{\"en\": \"Every stroke tells a beautiful story\"},\n{\"en\": \"Fantastic work! You're an amazing artist.\"},\n{\"en\": \"You have a wonderful gift for color\"},\n{\"en\": \"Keep shining with your vibrant colors!\"},\n{\"en\": \"Your colors are a feast for the eyes\"},\n{\"en\": \"You're a beacon of creativity and joy\"},\n{\"en\": \"You've created something truly special.\"},\n{\"en\": \"Your work brings happiness to many.\"},\n{\"en\": \"You bring so much beauty to the world.\"},\n{\"en\": \"You paint with the colors of your heart.\"},\n{\"en\": \"Your imagination is a beautiful thing.\"},\n{\"en\": \"Each stroke is a burst of joy.\"},\n{\"en\": \"Your artwork is simply breathtaking.\"},\n{\"en\": \"You've brought this picture to life.\"},\n{\"en\": \"You add beauty to the world with your art.\"},\n{\"en\": \"You make colors dance on the page.\"},\n{\"en\": \"You have a wonderful eye for color.\"},\n{\"en\": \"Your creativity lights up our lives.\"},\n{\"en\": \"Every picture you create is a gem.\"},\n{\"en\": \"You've created something magical.\"},\n{\"en\": \"You have a gift for making beauty.\"},\n{\"en\": \"Your artistry makes the world a better place.\"},\n{\"en\": \"Your work radiates joy and beauty.\"},\n{\"en\": \"You bring dreams to life with color.\"},\n{\"en\": \"Your art is a true inspiration.\"},\n{\"en\": \"Brighten your day with a splash of color.\"},\n{\"en\": \"Painting memories with every stroke.\"},\n{\"en\": \"Rediscover the joy of simple pleasures.\"},\n{\"en\": \"Bright days ahead, one color at a time.\"}\n]")
                    JSONObject(array.get(Random.nextInt(0, array.length())).toString()).getString("en")
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e1)
                    // Last resort if even the built-in list fails. The value may be null when the
                    // LiveData has not been set.
                    defaultDesc.value
                }
            }
            descTextView.text = desc
        }

        titleImage = findViewById(IdRes.iv_title)

        // A missing id becomes an empty string and is still passed to the factory, so the view
        // model is always created.
        val objectId = intent.getStringExtra("extra_id") ?: ""
        val type = intent.getIntExtra("extra_type", DEFAULT_TYPE)
        greetViewModel = ViewModelProvider(
            this, TaskFinishGreetViewModelFactory(
                application,
                objectId
            )
        )[TaskFinishGreetViewModel::class.java]
        // The observer is bound to this activity's lifecycle, so preview updates stop when the
        // activity is destroyed.
        greetViewModel.previewBitmapSpec.observe(this, Observer(GreetPreviewObserver(this, type)))
        val titleView = titleImage
        val titleRes = DrawableResourceIds.ic_greet_title
        // The animated title loads only when the view exists and supportsVideoPlayback is true.
        // Otherwise the view keeps whatever the layout gives it.
        if (titleView != null && ActivityUtils.supportsVideoPlayback(titleView.context)) {
            Glide.with(titleView.context).asGif()
                .diskCacheStrategy(DiskCacheStrategy.ALL).load(titleRes).error(0).into(titleView)
        }

        val from = intent.getStringExtra("from") ?: ""

        val themeKey = intent.getStringExtra("extra_theme_key") ?: ""
        val moduleKey = intent.getStringExtra("extra_module_key") ?: ""
        val themeName = intent.getStringExtra("extra_theme_name") ?: ""
        val fromDiffDailyArt = intent.getStringExtra("extra_theme_brief") ?: ""
        val previewText = intent.getStringExtra("extra_theme_preivew") ?: ""
        val dailyDate = intent.getStringExtra("daily_date") ?: ""
        // Extras are read once here and captured by the listener, so later changes to the intent
        // do not reach it.
        nextButton?.setOnClickListener(
            GreetNextClickListener(this, objectId, from, type, themeKey, themeName, fromDiffDailyArt, previewText, moduleKey, dailyDate)
        )

        // Logged on every onCreate, including when the activity is recreated after a configuration
        // change.
        EventTracker.logSimpleEvent("IncentivePage_onCreate")
        onBackPressedDispatcher.addCallback(onBackPressed = ActionRouter(this, 20) as (androidx.activity.OnBackPressedCallback) -> Unit)
    }
}
