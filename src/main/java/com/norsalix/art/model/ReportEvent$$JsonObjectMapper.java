/*
 * Reads and writes a ReportEvent with Jackson's streaming API. parse steps through the top-level
 * object and passes each value to parseField, and serialize writes the four fields back under the
 * same keys.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Writes a ReportEvent as the request body, in the form of the other mappers.
 */
public final class ReportEvent$$JsonObjectMapper extends JsonMapper<ReportEvent> {
  @Override
  public ReportEvent parse(JsonParser jsonParser) throws IOException {
    ReportEvent instance = new ReportEvent();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped in full and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any nested value parseField did not consume, which keeps the loop on field
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportEvent instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("event".equals(fieldName)) {
      instance.event = jsonParser.getValueAsString(null);
    } else if ("params".equals(fieldName)) {
      instance.params = jsonParser.getValueAsString(null);
    } else if ("time".equals(fieldName)) {
      // time is read as a long, and a value that cannot be converted gives 0.
      instance.time = jsonParser.getValueAsLong();
    } else if ("vuid".equals(fieldName)) {
      instance.vuid = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ReportEvent object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.event != null) {
      jsonGenerator.writeStringField("event", object.event);
    }
    if (object.params != null) {
      jsonGenerator.writeStringField("params", object.params);
    }
    // time is always written, 0 included. The three strings are left out when null, so an event
    // without params posts no params key.
    jsonGenerator.writeNumberField("time", object.time);
    if (object.vuid != null) {
      jsonGenerator.writeStringField("vuid", object.vuid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
