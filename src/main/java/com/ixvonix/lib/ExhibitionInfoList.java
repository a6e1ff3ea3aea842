package com.ixvonix.lib;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The discover page's exhibitions as the server sends them.
 */
@JsonObject
public class ExhibitionInfoList {

    @JsonField(name = "list")
    public List<ExhibitionInfo> list;
}
