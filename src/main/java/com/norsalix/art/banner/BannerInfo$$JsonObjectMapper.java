/*
 * Reads and writes BannerInfo as a flat JSON object, in the same pattern as the other object
 * mappers. parse steps through field names, passes each value to parseField and skips any nested
 * value left unread. serialize writes the six keys back.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the JSON keys "type", "key", "id", "bannerHintInfo", "imageUrl" and "order"; any other key is
 * ignored.
 */
public final class BannerInfo$$JsonObjectMapper extends JsonMapper<BannerInfo> {
  @Override
  public BannerInfo parse(JsonParser jsonParser) throws IOException {
    BannerInfo instance = new BannerInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null inside the banners array, yields null, and the
    // list mapper keeps that null as an entry.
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
  public void parseField(BannerInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("type".equals(fieldName)) {
      // type and order read as 0 when the value is null or not numeric, and a numeric string such
      // as "3" reads as 3.
      instance.type = jsonParser.getValueAsInt();
    } else if ("key".equals(fieldName)) {
      instance.key = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("bannerHintInfo".equals(fieldName)) {
      instance.bannerHintInfo = jsonParser.getValueAsString(null);
    } else if ("imageUrl".equals(fieldName)) {
      // Unlike the other strings, a null or non-scalar imageUrl falls back to empty, matching the
      // field's default, so imageUrl is never null after parsing.
      instance.imageUrl = jsonParser.getValueAsString("");
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(BannerInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (object.key != null) {
      jsonGenerator.writeStringField("key", object.key);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.bannerHintInfo != null) {
      jsonGenerator.writeStringField("bannerHintInfo", object.bannerHintInfo);
    }
    // imageUrl is written without a null check, while key, id and bannerHintInfo are left out when
    // null.
    jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    jsonGenerator.writeNumberField("order", object.order);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
