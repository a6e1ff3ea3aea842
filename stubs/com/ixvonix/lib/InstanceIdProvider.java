// Stand-in for Firebase's FirebaseInstanceIdInternal (renamed InstanceIdProvider): the instance-id
// provider FirebaseMessaging may hold.
package com.ixvonix.lib;

public interface InstanceIdProvider {
}
