/*
 * Writes an EventReport's per-item counts under an events object. parseField reads no key, so
 * parse returns an EventReport whose events map stays empty, with every value skipped whole.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Writes an EventReport as the request body, in the form of the other mappers.
 */
public final class EventReport$$JsonObjectMapper extends JsonMapper<EventReport> {
  @Override
  public EventReport parse(JsonParser jsonParser) throws IOException {
    EventReport instance = new EventReport();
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
  public void parseField(EventReport instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(EventReport object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the caller owns the outer braces, and only the events field is
    // written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The events object is always written, so an empty report comes out as {"events":{}}.
    jsonGenerator.writeFieldName("events");
    jsonGenerator.writeStartObject();
    // Entries come out in the LinkedHashMap's insertion order. For example, an entry a with show 3
    // and click 1 writes "a":{"show":3,"click":1}.
    for (java.util.Map.Entry<String, ReportEventItem> entry : object.events.entrySet()) {
      jsonGenerator.writeFieldName(entry.getKey());
      jsonGenerator.writeStartObject();
      jsonGenerator.writeNumberField("show", entry.getValue().show);
      jsonGenerator.writeNumberField("click", entry.getValue().click);
      jsonGenerator.writeEndObject();
    }
    jsonGenerator.writeEndObject();
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
