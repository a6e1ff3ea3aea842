package com.norsalix.art.model;

/** A module of the explore screen (e.g. "Themes"): its key, title, type and picture. */
public final class Module {
    private final String id;
    private final String title;
    private final int moduleType;
    private final String moduleImage;

    /** The form the callers use: mask bit 8 leaves moduleImage at its default (null). */
    public Module(String id, String title, int moduleType, String moduleImage, String description, int mask, Object marker) {
        this.id = id;
        this.title = title;
        this.moduleType = moduleType;
        this.moduleImage = (mask & 8) != 0 ? null : moduleImage;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleImage() {
        return moduleImage;
    }
}
