/*
 * Converts a SearchResult to and from JSON with Jackson's streaming API. parse reads the top-level
 * object and routes each value through parseField. The two painting lists go through the
 * PaintingTaskBrief mapper's list methods, and the recommended keywords go through this file's own
 * parseStrings and serializeStrings helpers. keywords is private, so it is set and read through
 * its accessors, while the other fields are written directly.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the server's keys to SearchResult fields, in the form of the other mappers.
 */
public final class SearchResult$$JsonObjectMapper extends JsonMapper<SearchResult> {
  /**
   * Fetched once for the class and used for both painting lists, in both directions.
   */
  private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

  @Override
  public SearchResult parse(JsonParser jsonParser) throws IOException {
    SearchResult instance = new SearchResult();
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
      // Leaves the parser at the end of any value parseField skipped, for example an object under
      // an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SearchResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("keywords".equals(fieldName)) {
      instance.setKeywords(jsonParser.getValueAsString(null));
    } else if ("search_list".equals(fieldName)) {
      instance.searchList = BRIEF_MAPPER.parseList(jsonParser);
    } else if ("rec_list".equals(fieldName)) {
      instance.recList = BRIEF_MAPPER.parseList(jsonParser);
    } else if ("rec_keywords".equals(fieldName)) {
      // When rec_keywords is not an array, the default empty list is replaced by null, and
      // serialize then leaves the key out.
      instance.recKeywords = parseStrings(jsonParser);
    }
  }

  @Override
  public void serialize(SearchResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getKeywords() != null) {
      jsonGenerator.writeStringField("keywords", object.getKeywords());
    }
    if (object.searchList != null) {
      jsonGenerator.writeFieldName("search_list");
      // Writes the whole list as one array through the library's list form of serialize.
      BRIEF_MAPPER.serialize(object.searchList, jsonGenerator);
    }
    if (object.recList != null) {
      jsonGenerator.writeFieldName("rec_list");
      BRIEF_MAPPER.serialize(object.recList, jsonGenerator);
    }
    serializeStrings("rec_keywords", object.recKeywords, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /** A JSON array of strings as a list; null when the value is not an array. */
  static List<String> parseStrings(JsonParser jsonParser) throws IOException {
    // Expects the parser on the value's first token; a null or scalar there returns null without
    // moving the parser.
    if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
      return null;
    }
    ArrayList<String> collection = new ArrayList<String>();
    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
      // Each element is taken as text: a number such as 5 becomes "5", and a JSON null becomes a
      // null entry.
      collection.add(jsonParser.getValueAsString(null));
    }
    return collection;
  }

  /** Writes the strings as the array field name; nothing when they are null. */
  static void serializeStrings(String name, List<String> strings, JsonGenerator jsonGenerator) throws IOException {
    // A null list writes no key at all, while an empty list writes an empty array.
    if (strings != null) {
      jsonGenerator.writeFieldName(name);
      jsonGenerator.writeStartArray();
      for (String element : strings) {
        jsonGenerator.writeString(element);
      }
      jsonGenerator.writeEndArray();
    }
  }
}
