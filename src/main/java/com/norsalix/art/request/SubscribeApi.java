package com.norsalix.art.request;

/**
 * The subscription server's API. No call of the app goes through it yet.
 */
public interface SubscribeApi {
}
