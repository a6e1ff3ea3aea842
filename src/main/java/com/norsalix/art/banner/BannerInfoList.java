package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * The banners the server sends for the library; null when the answer has none.
 */
@JsonObject
public class BannerInfoList implements Serializable {

    @JsonField(name = "banners")
    public List<BannerInfo> banners;
}
