/*
 * Converts CurrentDailyTask to and from JSON with Jackson's streaming API. parse walks one object
 * token by token and hands each field to parseField, and serialize writes the fields back. The
 * keys count and date map to the fields of the same names, and any other key is read past and
 * dropped.
 */
package com.norsalix.art.viewmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

import java.io.IOException;

public final class CurrentDailyTask$$JsonObjectMapper extends JsonMapper<CurrentDailyTask> {
  @Override
  public CurrentDailyTask parse(JsonParser jsonParser) throws IOException {
    CurrentDailyTask object = new CurrentDailyTask();
    // The parser must be a ParserMinimalBase subclass; any other parser type fails here with a
    // ClassCastException.
    ParserMinimalBase parserBase = (ParserMinimalBase) jsonParser;
    if (parserBase.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, such as an array or a number, is skipped whole and
    // yields null instead of an object.
    if (parserBase.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips a nested object or array value that parseField did not read, so the next nextToken
      // lands on a field name; for scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CurrentDailyTask object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      object.count = jsonParser.getValueAsLong();
    } else if ("date".equals(fieldName)) {
      object.date = jsonParser.getValueAsString();
    }
  }

  @Override
  public void serialize(CurrentDailyTask object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("count", object.count);
    String date = object.date;
    if (date != null) {
      jsonGenerator.writeStringField("date", date);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
