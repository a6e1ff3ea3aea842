package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The envelope of every answer of the app's server: the payload sits under "data".
 */
@JsonObject
public class ResultData<T> {

    @JsonField(name = "data")
    public T data;

    @Override
    public String toString() {
        return "ResultData(data=" + data + ")";
    }
}
