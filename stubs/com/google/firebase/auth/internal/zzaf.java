// Stand-in for Firebase Auth's internal auth provider (zzaf): a handle passed along, never signed in.
package com.google.firebase.auth.internal;

public class zzaf {
}
