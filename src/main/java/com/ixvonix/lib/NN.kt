package com.ixvonix.lib

/** The Firebase installation id and the auth token read with it; empty when a read failed. */
data class NN(val installationId: String, val authToken: String)
