/*
 * Turns the recommendation answer into a RecTaskBriefList and back with Jackson's streaming parser
 * and generator. parse walks the top-level object key by key and hands each value to parseField,
 * which fills the matching field. The "list" array is handed element by element to the
 * PaintingTaskBrief mapper held in BRIEF_MAPPER, which serialize also uses to write the elements
 * back.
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
 * Maps the server's keys to RecTaskBriefList fields, in the form of the other mappers.
 */
public final class RecTaskBriefList$$JsonObjectMapper extends JsonMapper<RecTaskBriefList> {
  /**
   * Looked up once when the class is loaded, then shared by parse and serialize for every list
   * element.
   */
  private static final JsonMapper<PaintingTaskBrief> BRIEF_MAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

  @Override
  public RecTaskBriefList parse(JsonParser jsonParser) throws IOException {
    RecTaskBriefList instance = new RecTaskBriefList();
    // A fresh parser has no current token yet, so stepping once puts it on the first token of the
    // value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, is skipped whole so the caller's
    // parser stays in step, and the result is null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any value parseField left unread, such as an object under an unknown
      // key, so the next nextToken lands on a field name. After the handled array the parser
      // already sits on END_ARRAY, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RecTaskBriefList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list".equals(fieldName)) {
      // Only an array replaces the default empty list, and a null or other value sets fullList to
      // null. So an object with a null list is serialized without the key and parses back with an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PaintingTaskBrief> collection = new ArrayList<PaintingTaskBrief>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(BRIEF_MAPPER.parse(jsonParser));
        }
        instance.fullList = collection;
      } else {
        instance.fullList = null;
      }
    } else if ("task_type".equals(fieldName)) {
      // getValueAsInt gives 0 for a value it cannot read as a number.
      instance.taskType = jsonParser.getValueAsInt();
    } else if ("transfer_img".equals(fieldName)) {
      instance.transferImg = jsonParser.getValueAsString(null);
    } else if ("transfer_url".equals(fieldName)) {
      instance.transferUrl = jsonParser.getValueAsString(null);
    } else if ("transfer_index".equals(fieldName)) {
      instance.transferIndex = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(RecTaskBriefList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.fullList != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (PaintingTaskBrief element : object.fullList) {
        // Null elements are left out, so the written array can be shorter than fullList.
        if (element != null) {
          BRIEF_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The two ints are written even when 0, while the strings are left out when null.
    jsonGenerator.writeNumberField("task_type", object.taskType);
    if (object.transferImg != null) {
      jsonGenerator.writeStringField("transfer_img", object.transferImg);
    }
    if (object.transferUrl != null) {
      jsonGenerator.writeStringField("transfer_url", object.transferUrl);
    }
    jsonGenerator.writeNumberField("transfer_index", object.transferIndex);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
