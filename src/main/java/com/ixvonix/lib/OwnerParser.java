package com.ixvonix.lib;

import com.google.gson.Gson;
import com.norsalix.art.model.Owner;

/**
 * Converts the owner of a user work to and from the JSON text kept in resource_status.owner; a
 * null owner is a NULL column.
 */
public final class OwnerParser {
    private static final Gson GSON = new Gson();

    public static Owner toOwner(String json) {
        return json == null ? null : GSON.fromJson(json, Owner.class);
    }

    public static String fromOwner(Owner owner) {
        return owner == null ? null : GSON.toJson(owner);
    }

    /** The splash ad's listener: this build's splash ad calls no listener back, so there is none. */
    public static Object newListener() {
        return null;
    }
}
