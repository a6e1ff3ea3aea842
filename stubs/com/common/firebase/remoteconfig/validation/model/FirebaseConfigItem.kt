// Stand-in for the remote-config validation library's FirebaseConfigItem: one config key shown in
// its list, with whether its row is expanded.
package com.common.firebase.remoteconfig.validation.model

data class FirebaseConfigItem(
    val key: String,
    var expand: Boolean = false,
)
