package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.model.NewsInfoList
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the news page's posts from the server, page by page, into the news repository's list.
 * The first page is asked for when the view model is made; [refresh] starts again from it and
 * [loadMore] appends the next one until a page comes back short.
 */
class NewsViewModel : ViewModel() {

    private val newsLiveData = RepositoryProvider.newsRepositoryLazy.value.newsLiveData
    private val mainHandler = Handler(Looper.getMainLooper())
    private var page = 0
    private var loading = false
    private var ended = false

    init {
        load(1)
    }

    fun refresh() {
        load(1)
    }

    fun loadMore() {
        if (!loading && !ended) {
            load(page + 1)
        }
    }

    private fun load(next: Int) {
        loading = true
        ApiClientHolder.INSTANCE.commonApi.getNewsList(next, PAGE_SIZE)
            .enqueue(object : Callback<ResultData<NewsInfoList>> {
                override fun onResponse(
                    call: Call<ResultData<NewsInfoList>>,
                    response: Response<ResultData<NewsInfoList>>
                ) {
                    // Retrofit may answer on its own thread; the list is set on the main one.
                    mainHandler.post { show(next, response) }
                }

                override fun onFailure(call: Call<ResultData<NewsInfoList>>, t: Throwable) {
                    mainHandler.post {
                        loading = false
                        newsLiveData.value = newsLiveData.value ?: emptyList()
                    }
                }
            })
    }

    private fun show(next: Int, response: Response<ResultData<NewsInfoList>>) {
        loading = false
        val posts: List<NewsInfo> = response.body()?.data?.list ?: emptyList()
        if (!response.isSuccessful) {
            // The list stays as it was; observers hear that the load ended.
            newsLiveData.value = newsLiveData.value ?: emptyList()
            return
        }
        page = next
        ended = posts.size < PAGE_SIZE
        newsLiveData.value = if (next == 1) posts else (newsLiveData.value ?: emptyList()) + posts
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
