package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/** The user's ad tickets: how many they hold. */
class AdTicketViewModel(application: Application) : AndroidViewModel(application) {
    /** How many tickets the user holds. */
    @JvmField
    val ticketCount = TicketCount()

    /** [ticketCount] under the name the Kotlin screens read. */
    val ticketLiveData: MutableLiveData<Int> get() = ticketCount

    /** Whether the user holds a ticket. */
    fun hasTicket(): Boolean = ticketCount.current() > 0

    /** The ticket count, read as a number (none until set). */
    class TicketCount : MutableLiveData<Int>() {
        fun current(): Int = value ?: 0
    }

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
