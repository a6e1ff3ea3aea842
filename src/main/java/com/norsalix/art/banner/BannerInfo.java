package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One banner of the library's banner row: its type (which kind of item the screen shows for it)
 * and the key of the task list or page it opens.
 */
@JsonObject
public class BannerInfo implements Serializable {

    @JsonField(name = "type")
    public int type;

    @JsonField(name = "key")
    public String key;

    @JsonField(name = "id")
    public String id;

    /** The module key of the hint (red dot) this banner carries, or null when it has none. */
    @JsonField(name = "bannerHintInfo")
    public String bannerHintInfo;

    /** The banner's picture; empty when it has none. */
    @JsonField(name = "imageUrl")
    public String imageUrl = "";

    /** Where the banner stands in the carousel: lower first. */
    @JsonField(name = "order")
    public int order;
}
