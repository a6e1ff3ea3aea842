package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** The achievements the home screen counts, made on first use. */
class AchievementViewModel : ViewModel()
