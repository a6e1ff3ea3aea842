/*
 * Reads the badge page's JSON object into a BadgeList and writes it back, handling only the list
 * key. Each array element goes through the Badge mapper, so a badge nested here is read by the
 * same steps as a lone one. Other keys are skipped.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps the server's keys to BadgeList fields, in the form of the other mappers.
 */
public final class BadgeList$$JsonObjectMapper extends JsonMapper<BadgeList> {
  private static final JsonMapper<Badge> BADGE_MAPPER = LoganSquare.mapperFor(Badge.class);

  @Override
  public BadgeList parse(JsonParser jsonParser) throws IOException {
    BadgeList instance = new BadgeList();
    // A parser fresh from a stream has no current token yet, so it is moved onto the first one
    // before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level null or array is skipped and yields null. An object with no list key yields a
    // BadgeList whose list stays null.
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
  public void parseField(BadgeList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Badge> collection = new ArrayList<Badge>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(BADGE_MAPPER.parse(jsonParser));
        }
        instance.setList(collection);
      } else {
        instance.setList(null);
      }
    }
  }

  @Override
  public void serialize(BadgeList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list writes no list key at all; an empty one writes "list":[].
    if (object.getList() != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (Badge element : object.getList()) {
        if (element != null) {
          BADGE_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
