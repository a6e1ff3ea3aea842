package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The app's repositories, made on first use. */
object RepositoryProvider {
    /** The news list as the server last gave it. */
    class NewsRepository {
        val newsLiveData = MutableLiveData<List<Any>>()
    }

    @JvmField
    val newsRepositoryLazy: Lazy<NewsRepository> = lazy { NewsRepository() }

    private val repository: Repository by lazy { Repository() }

    /** The app's data repository, made on first use. */
    fun get(): Any = repository
}
