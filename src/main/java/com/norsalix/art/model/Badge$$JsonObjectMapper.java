/*
 * Reads a badge object from JSON into a Badge and writes one back, using only the id and res_list
 * keys. parse walks the object's keys and hands each value to parseField, which fills id directly
 * and builds the task list through the PaintingTaskBrief mapper. serialize mirrors this but leaves
 * out null fields and null list elements.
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
 * Maps the server's keys to Badge fields, in the form of the other mappers.
 */
public final class Badge$$JsonObjectMapper extends JsonMapper<Badge> {
  /**
   * Looked up once and reused for every element of res_list.
   */
  private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

  @Override
  public Badge parse(JsonParser jsonParser) throws IOException {
    Badge instance = new Badge();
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
      // Skips the rest of a nested value that parseField left unread, such as an unknown key
      // holding an object, so the next nextToken lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Badge instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("res_list".equals(fieldName)) {
      // A non-array value such as null sets resList to null, not to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PaintingTaskBrief> collection = new ArrayList<PaintingTaskBrief>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(BRIEF_MAPPER.parse(jsonParser));
        }
        instance.setResList(collection);
      } else {
        instance.setResList(null);
      }
    }
  }

  @Override
  public void serialize(Badge object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // Null elements are dropped, so parsing the output gives a shorter list.
    if (object.getResList() != null) {
      jsonGenerator.writeFieldName("res_list");
      jsonGenerator.writeStartArray();
      for (PaintingTaskBrief element : object.getResList()) {
        if (element != null) {
          BRIEF_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
