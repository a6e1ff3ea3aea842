package com.ixvonix.lib;

import java.util.List;

/** Told how loading the collected and tagged task lists ended. */
public interface CollectTagListListener {
    void onSuccess(List list);

    void onFailure(Throwable throwable);
}
