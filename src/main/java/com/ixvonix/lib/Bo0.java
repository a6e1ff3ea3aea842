package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns one version of the settings JSON into settings. */
public interface Bo0 {
    mo0 b(DataRequest request, JSONObject json) throws JSONException;
}
