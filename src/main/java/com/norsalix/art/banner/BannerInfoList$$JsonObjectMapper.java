/*
 * Reads and writes BannerInfoList, whose one known key holds an array of banners. Each element
 * goes through the BannerInfo mapper, which is looked up once and held in a static field. Unknown
 * keys are read past and skipped as in the single-object mappers.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the JSON key "banners", an array of banner objects; a non-array value leaves the list null.
 */
public final class BannerInfoList$$JsonObjectMapper extends JsonMapper<BannerInfoList> {
  private static final JsonMapper<BannerInfo> bannerInfoMapper = LoganSquare.mapperFor(BannerInfo.class);

  @Override
  public BannerInfoList parse(JsonParser jsonParser) throws IOException {
    BannerInfoList instance = new BannerInfoList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BannerInfoList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("banners".equals(fieldName)) {
      // Any non-array value, JSON null included, sets the list to null rather than empty, while an
      // empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<BannerInfo> collection = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // nextToken has put the parser on the element, and parse reads it to its end. An element
          // that is not an object adds a null entry, so [{...}, null] gives a two-item list.
          collection.add(bannerInfoMapper.parse(jsonParser));
        }
        instance.banners = collection;
      } else {
        instance.banners = null;
      }
    }
  }

  @Override
  public void serialize(BannerInfoList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.banners != null) {
      jsonGenerator.writeFieldName("banners");
      jsonGenerator.writeStartArray();
      for (BannerInfo banner : object.banners) {
        // Null entries are dropped when writing, so that two-item list comes back with one banner;
        // a null list leaves the key out entirely.
        if (banner != null) {
          bannerInfoMapper.serialize(banner, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
