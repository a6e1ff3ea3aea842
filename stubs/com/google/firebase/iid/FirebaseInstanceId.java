// Stand-in for Firebase's FirebaseInstanceId: only the list of token listeners that is read.
package com.google.firebase.iid;

import java.util.ArrayList;

public class FirebaseInstanceId {
    /** The listeners told of a new token. */
    public final ArrayList h = new ArrayList();
}
