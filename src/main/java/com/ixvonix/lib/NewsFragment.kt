/*
 * Shows the news feed in a RecyclerView with pull-to-refresh and a scroll-to-top button, covered
 * by a lock view for non-subscribers who have not finished enough tasks. When the view is created,
 * the adapter gets ten placeholder items, listeners are attached and the lock is decided from
 * subscription level, finished task ids and the "NewsPage_unlock" remote config. Real news
 * LiveData is observed only when the lock is hidden, while subscription changes are observed
 * either way. The scroll listener added in onViewCreated is removed in onDestroyView, so the pair
 * must stay matched.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norsalix.art.PaintingApplication
import com.norsalix.art.coloring.color.number.paint.animal.R.id as Ids
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as Layouts
import com.norsalix.art.coloring.color.number.paint.animal.R.string as Strings
import com.norsalix.art.model.NewsInfo
import org.json.JSONObject

class NewsFragment : BaseFragment() {

    companion object {
        const val NEWS_INDEX = 0
    }

    /**
     * Scoped to this fragment and created lazily on the first getNewsViewModel call.
     */
    val newsViewModelLazy = viewModels<NewsViewModel>()

    init {
        // This view model holder is created but never read.
        viewModels<NewsPageViewModel>()
    }

    /**
     * Its value is cast to BillingViewModel when subscription state is observed, so it must yield
     * that type.
     */
    val unlockViewModelLazy = lazy(FragmentLazyInitializer(this, 14))

    val loadedIds = mutableSetOf<String>()

    @JvmField
    var newsAdapter: NewsAdapter? = null

    var newsList: RecyclerView? = null

    var refreshLayout: SwipeRefreshLayout? = null

    var scrollToTopButton: AppCompatImageView? = null

    var scrollListener: NewsScrollListener? = null

    /**
     * Empty when the fragment was created without a "news_key" argument.
     */
    var newsKey = ""

    var initialized = false

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var eventLockView: View

    fun getNewsViewModel() = newsViewModelLazy.value

    /** Loads the news again from the first page. */
    fun refreshData() {
        getNewsViewModel().refresh()
    }

    /**
     * Built once with the fragment and handed to each adapter created for a new view.
     */
    val loadMoreListener = NewsLoadMoreListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment, not its view, as owner, so this observer lives across view
        // recreation and is added once per fragment.
        ViewModelProvider(this).get(NewsSharedViewModel::class.java).liveData
            .observe(this, ObserverAdapter(9, NewsStateHandler(this, 2)))
        newsKey = arguments?.getString("news_key") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(Layouts.fragment_news_module, container, false)

    override fun onDestroyView() {
        // The listener holds this fragment, so it is detached before the view is released.
        scrollListener?.let { newsList?.removeOnScrollListener(it) }
        scrollListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        newsAdapter?.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        newsList = view.findViewById(Ids.rv_news_list)

        // A new adapter is built for every view, so earlier adapter contents do not carry over.
        newsAdapter = NewsAdapter(activity, loadMoreListener)
        ViewModelProvider(
            this,
            PuzzleEventCheckerFactory(activity.application)
        ).get(PuzzleEventChecker::class.java)

        refreshLayout = view.findViewById(Ids.refresh_layout)
        // A swipe reloads from the first page, like refreshData.
        refreshLayout?.setOnRefreshListener {
            getNewsViewModel().refresh()
        }

        // Forces the lazy view model to be created before any observer is attached.
        getNewsViewModel()
        // Placeholder items shown until real news are loaded.
        val placeholders = ArrayList<NewsInfo>()
        // Ten placeholders with id "invalid_id" and a create time in seconds (milliseconds /
        // 1000).
        for (i in 0 until 10) {
            val createTime = System.currentTimeMillis() / 1000
            placeholders.add(
                NewsInfo(
                    "invalid_id", 0, null, null, 0L, null, null, null, 0, null, null, null, createTime, null,
                    false
                )
            )
        }
        newsAdapter?.let {
            it.newsList.clear()
            it.newsList.addAll(placeholders)
            it.notifyDataSetChanged()
        }

        // Attached after the placeholders are filled, so the first layout already shows them.
        newsList?.adapter = newsAdapter
        eventLockView = view.findViewById(Ids.event_lock_view)
        eventLockView.setOnTouchListener(com.facebook.internal.P(6))
        scrollToTopButton = view.findViewById(Ids.iv_scroll_to_top)
        scrollToTopButton?.setOnClickListener(ClickDispatcher3(this, 10))

        scrollListener = NewsScrollListener(this)
        scrollListener?.let { newsList?.addOnScrollListener(it) }

        // Subscribers (level above 0) never see the lock.
        eventLockView.visibility = if (PaintingApplication.getSubscriptionLevel() <= 0) {
            val finishedCount = PrefsHelper.getStringSet(activity, "prefTaskFinishIdSet").size
            val remoteConfig = RemoteConfigManager.getInstance(activity)
            // A plain cast, so a missing or non-String default throws here.
            val defaultConfig = remoteConfig.defaults["NewsPage_unlock"] as String
            val unlockConfig = remoteConfig.getString("NewsPage_unlock", defaultConfig)
            var unlockQuantity = 1
            // Stays 1 when the config is not JSON or lacks "unlock_quantity".
            try {
                unlockQuantity = JSONObject(unlockConfig).getInt("unlock_quantity")
            } catch (e: Exception) {
                // Keep the default quantity when the config cannot be parsed.
            }
            // Shows how many tasks remain, e.g. quantity 3 with 1 finished shows 2.
            view.findViewById<TextView>(Ids.tv_unlock_desc).text =
                activity.getString(Strings.unlock_news_desc, unlockQuantity - finishedCount)
            // E.g. 3 finished of 3 required hides the lock.
            if (finishedCount < unlockQuantity) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        // While locked, no news is observed and the placeholders stay in the list.
        if (eventLockView.visibility != View.VISIBLE) {
            getNewsViewModel()
            // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
            RepositoryProvider.newsRepositoryLazy.value.newsLiveData.observe(
                viewLifecycleOwner,
                ObserverAdapter(9, NewsStateHandler(this, 0))
            )
        }

        (unlockViewModelLazy.value as BillingViewModel).subscriptionLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(9, NewsStateHandler(this, 1))
        )

        // Leaves without setting a title when the layout has no title view.
        initTitle(view.findViewById(Ids.iv_title) ?: return)

    }

    /**
     * Jumps without animation.
     */
    override fun scrollToTop() {
        newsList?.scrollToPosition(0)
    }

}
