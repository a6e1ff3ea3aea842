package com.norsalix.art.request;

/**
 * The user server's API. No call of the app goes through it yet.
 */
public interface AuthApi {
}
