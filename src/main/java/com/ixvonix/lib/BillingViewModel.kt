package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The state of the user's purchases as the home screen reads it. */
class BillingViewModel(application: Application) : AndroidViewModel(application) {
    val purchaseLiveData = MutableLiveData<Any>()
    val skuLiveData = MutableLiveData<Any>()
    val billingStateLiveData = MutableLiveData<Int>()
    /** True while the user holds a VIP subscription. */
    val subscriptionLiveData = MutableLiveData<Boolean>()
}
