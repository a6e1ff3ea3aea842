// Stand-in for Firebase's instance-id provider (renamed InstanceIdProviderImpl): wraps a
// FirebaseInstanceId.
package com.ixvonix.lib;

import com.google.firebase.iid.FirebaseInstanceId;

public class InstanceIdProviderImpl implements InstanceIdProvider {
    public final FirebaseInstanceId instanceId;

    public InstanceIdProviderImpl(FirebaseInstanceId instanceId) {
        this.instanceId = instanceId;
    }
}
