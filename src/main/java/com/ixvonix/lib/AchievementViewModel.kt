package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsalix.art.model.Achievement

/** The achievements the home screen counts, made on first use. */
class AchievementViewModel : ViewModel() {
    /** The account's sync state as My Works shows it; nobody signs in in this build, so it stays unset. */
    @JvmField
    val loginState: Lazy<MutableLiveData<Any>> = lazy { MutableLiveData<Any>() }

    /** The badges the user earned. */
    @JvmField
    val badgeList: Lazy<MutableLiveData<List<Achievement>>> = lazy { MutableLiveData<List<Achievement>>() }
}
