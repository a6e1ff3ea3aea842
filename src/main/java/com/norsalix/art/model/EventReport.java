package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The usage report posted to the server now and then.
 */
@JsonObject
public class EventReport {
}
