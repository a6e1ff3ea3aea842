/*
 * Turns a JSON object's "list" array into a CategoryList of LibraryTaskData, and writes such a
 * list back out. parse walks the top-level fields in the same way as the envelope mapper.
 * parseField reads each element's key, name and category_id by hand, and serialize writes those
 * same three fields, leaving title out in both directions.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps the server's category answer ("list" of key, name, category_id) to CategoryList, in the
 * form of the other mappers.
 */
public final class CategoryList$$JsonObjectMapper extends JsonMapper<CategoryList> {
  @Override
  public CategoryList parse(JsonParser jsonParser) throws IOException {
    CategoryList instance = new CategoryList();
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
  public void parseField(CategoryList instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A "list" that is not an array, such as a JSON null, is skipped by parse, and instance.list
    // stays null.
    if ("list".equals(fieldName) && jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      ArrayList<LibraryTaskData> collection = new ArrayList<LibraryTaskData>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        // key starts as an empty string because LibraryTaskData needs a non-null key; an element
        // with no "key", or a null one, gets "".
        String key = "";
        String name = null;
        String categoryId = null;
        // Reads the element's name/value pairs until its END_OBJECT, stepping from each name onto
        // its value as parse does.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String field = jsonParser.getCurrentName();
          jsonParser.nextToken();
          if ("key".equals(field)) {
            key = jsonParser.getValueAsString("");
          } else if ("name".equals(field)) {
            name = jsonParser.getValueAsString(null);
          } else if ("category_id".equals(field)) {
            categoryId = jsonParser.getValueAsString(null);
          }
          // Skips an unknown field's nested object or array, so the next nextToken lands on a
          // field name.
          jsonParser.skipChildren();
        }
        // title is always null here. A field repeated within one element keeps its last value.
        collection.add(new LibraryTaskData(key, null, name, categoryId));
      }
      // An empty array gives an empty list, not null.
      instance.list = collection;
    }
  }

  @Override
  public void serialize(CategoryList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.list != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (LibraryTaskData category : object.list) {
        jsonGenerator.writeStartObject();
        // key is written even when it is "", while name and category_id are left out when null, so
        // absent fields stay absent on a round trip.
        jsonGenerator.writeStringField("key", category.getKey());
        if (category.getName() != null) {
          jsonGenerator.writeStringField("name", category.getName());
        }
        if (category.getCategoryId() != null) {
          jsonGenerator.writeStringField("category_id", category.getCategoryId());
        }
        jsonGenerator.writeEndObject();
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
