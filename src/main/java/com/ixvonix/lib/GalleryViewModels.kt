package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The gallery's playing-time guide; the gallery only creates it. */
class PlayingTimeViewModel : ViewModel()

/** The gallery's banner list; the gallery only creates it. */
class BannerListViewModel : ViewModel()

/** The gallery's governance check; the gallery only creates it. */
class GovernanceCheckViewModel : ViewModel()

/** Shared by the home screen's pages: the state of the playing-time count. */
class TimeViewModel : ViewModel() {
    val state = MutableLiveData<Any?>()
}
