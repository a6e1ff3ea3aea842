package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** The news page's view model that NewsFragment declares and never reads. */
class NewsPageViewModel : ViewModel()
