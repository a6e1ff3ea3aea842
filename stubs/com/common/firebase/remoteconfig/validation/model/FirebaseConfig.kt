// Stand-in for the remote-config validation library's FirebaseConfig: one config key of its key
// list.
package com.common.firebase.remoteconfig.validation.model

data class FirebaseConfig(val key: String)
