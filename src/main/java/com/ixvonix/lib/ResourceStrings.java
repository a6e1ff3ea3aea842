/*
 * Looks up strings by resource id through the Resources given at construction.
 */
package com.ixvonix.lib;

import android.content.res.Resources;

/** Reads the app's strings by id. */
public final class ResourceStrings {
    public final Resources resources;

    public ResourceStrings(Resources resources) {
        this.resources = resources;
    }

    /**
     * Unknown ids throw Resources.NotFoundException.
     */
    public String getString(int id) {
        return resources.getString(id);
    }
}
