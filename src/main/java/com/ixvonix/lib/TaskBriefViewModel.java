package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The finish page's task-brief state, resolved for the page by ChannelFactory. */
public class TaskBriefViewModel extends ViewModel {
}
