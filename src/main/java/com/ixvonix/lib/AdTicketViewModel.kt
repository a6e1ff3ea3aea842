package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The user's ad tickets: how many they hold. */
class AdTicketViewModel(application: Application) : AndroidViewModel(application) {
    val ticketLiveData = MutableLiveData<Int>()
}
