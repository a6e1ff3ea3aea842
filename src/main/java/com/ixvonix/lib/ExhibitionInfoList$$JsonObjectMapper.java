/*
 * Reads and writes the discover answer's "list" array for LoganSquare and passes each element to
 * the ExhibitionInfo mapper, which is looked up once and shared. parse walks the object key by
 * key, and any key but "list" is passed over.
 */
package com.ixvonix.lib;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps the discover answer to ExhibitionInfoList, in the form of the other mappers.
 */
public final class ExhibitionInfoList$$JsonObjectMapper extends JsonMapper<ExhibitionInfoList> {
  private static final JsonMapper<ExhibitionInfo> EXHIBITIONINFO_MAPPER = LoganSquare.mapperFor(ExhibitionInfo.class);

  @Override
  public ExhibitionInfoList parse(JsonParser jsonParser) throws IOException {
    ExhibitionInfoList instance = new ExhibitionInfoList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After each value, skipChildren jumps over nested content that parseField left unread, so the
    // loop's nextToken lands on the next key or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExhibitionInfoList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list".equals(fieldName)) {
      // A "list" that is not an array, null for example, sets list to null rather than to an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ExhibitionInfo> collection = new ArrayList<ExhibitionInfo>();
        // Each nextToken puts the parser on an element's first token, which parse takes as already
        // current. An element that is not an object is added as null, so [{...}, 5] gives two
        // entries.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(EXHIBITIONINFO_MAPPER.parse(jsonParser));
        }
        instance.list = collection;
      } else {
        instance.list = null;
      }
    }
  }

  @Override
  public void serialize(ExhibitionInfoList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.list != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (ExhibitionInfo element : object.list) {
        // Null elements are skipped, so that [{...}, 5] example writes back as a one-element
        // array.
        if (element != null) {
          EXHIBITIONINFO_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
