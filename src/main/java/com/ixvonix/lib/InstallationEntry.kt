package com.ixvonix.lib

/**
 * One stored installation: its id, registration status (an EnumIndex value, 0 for none) and
 * tokens.
 */
class InstallationEntry(
    val fid: String?,
    val status: Int,
    val authToken: String?,
    val refreshToken: String?,
    val expiresInSecs: Long,
    val tokenCreationEpochInSecs: Long,
    val fisError: String?
)
