package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/** The user's ad tickets: how many they hold. */
class AdTicketViewModel(application: Application) : AndroidViewModel(application) {
    val ticketLiveData = MutableLiveData<Int>()

    /** Whether the user holds a ticket; unset until the count is. */
    @JvmField
    val ticketAvailable: LiveData<Boolean> = ticketLiveData.map { it > 0 }

    /** Spends one ticket when the user holds any; true when one was spent. */
    fun tryUseTicket(): Boolean {
        val count = ticketLiveData.value ?: 0
        if (count <= 0) return false
        ticketLiveData.value = count - 1
        return true
    }
}
