package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The CDN's per-country configuration as an answer body. The app reads no field of it yet.
 */
@JsonObject
public class CountryConfigResponse {
}
