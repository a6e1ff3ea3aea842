// Stand-in for Firebase Messaging's FirebaseMessaging: only its token receiver, which stays unset
// (no messaging backend).
package com.google.firebase.messaging;

import com.ixvonix.lib.MessagingStore;

public class FirebaseMessaging {
    public static MessagingStore l;
}
