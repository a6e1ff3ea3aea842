package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** A load's state (Resource) for its observers; update may be called from any thread. */
public final class ResourceLiveData extends MutableLiveData<Resource> {
    public void update(Resource resource) {
        postValue(resource);
    }
}
