package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The server's data answer. The app only logs and publishes it; it reads no field of it yet.
 */
@JsonObject
public class ServerData {

    @Override
    public String toString() {
        return "ServerData()";
    }
}
