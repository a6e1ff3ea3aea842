package com.ixvonix.lib;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One exhibition of the discover page: its id, title and cover image.
 */
@JsonObject
public class ExhibitionInfo {

    @JsonField(name = "id")
    public String id;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "cover")
    public String cover;
}
