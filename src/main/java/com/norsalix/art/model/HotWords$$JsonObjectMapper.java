/*
 * Reads and writes the search page's hot words, handling only the hot_tags key. The list itself is
 * read and written by static helpers of the SearchResult mapper, so both types share one form for
 * string lists.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the server's keys to HotWords fields, in the form of the other mappers.
 */
public final class HotWords$$JsonObjectMapper extends JsonMapper<HotWords> {
  @Override
  public HotWords parse(JsonParser jsonParser) throws IOException {
    HotWords instance = new HotWords();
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
      // Skips what is left of any other key's object or array value, so the loop stays on the key
      // level.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HotWords instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hot_tags".equals(fieldName)) {
      // Whatever the helper returns replaces the empty list a new HotWords starts with.
      instance.hotTags = SearchResult$$JsonObjectMapper.parseStrings(jsonParser);
    }
  }

  @Override
  public void serialize(HotWords object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    SearchResult$$JsonObjectMapper.serializeStrings("hot_tags", object.hotTags, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
