/*
 * Reads one page of news posts from the JSON object's list key, handing each array element to the
 * NewsInfo mapper, and writes the page back the same way. Any other key is skipped.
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
 * Maps the server's keys to NewsInfoList fields, in the form of the other mappers.
 */
public final class NewsInfoList$$JsonObjectMapper extends JsonMapper<NewsInfoList> {
  /**
   * Looked up once when the class loads and reused for every post in both directions.
   */
  private static final JsonMapper<NewsInfo> NEWS_MAPPER = LoganSquare.mapperFor(NewsInfo.class);

  @Override
  public NewsInfoList parse(JsonParser jsonParser) throws IOException {
    NewsInfoList instance = new NewsInfoList();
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
  public void parseField(NewsInfoList instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A missing list key keeps the empty list NewsInfoList starts with, while "list":null or any
    // non-array value replaces it with null.
    if ("list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NewsInfo> collection = new ArrayList<NewsInfo>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that the NewsInfo mapper reads as null, such as a JSON null, is added as
          // null.
          collection.add(NEWS_MAPPER.parse(jsonParser));
        }
        instance.list = collection;
      } else {
        instance.list = null;
      }
    }
  }

  @Override
  public void serialize(NewsInfoList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.list != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (NewsInfo element : object.list) {
        // Null posts are left out, so the written list can be shorter than the one in memory.
        if (element != null) {
          NEWS_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
