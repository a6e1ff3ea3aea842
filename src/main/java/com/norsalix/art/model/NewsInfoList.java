package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the news page's posts, newest first.
 */
@JsonObject
public class NewsInfoList {

    @JsonField(name = "list")
    public List<NewsInfo> list = new ArrayList<>();

    public List<NewsInfo> getList() {
        return list;
    }
}
