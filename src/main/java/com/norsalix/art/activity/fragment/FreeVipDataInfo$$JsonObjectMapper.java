/*
 * Reads and writes FreeVipDataInfo as a flat JSON object with the streaming parser and generator.
 * parse walks the fields and passes each value to parseField, which keeps the five known keys and
 * ignores the rest. serialize writes them back and leaves out null dates, so a date missing from
 * the input is still null after a round trip.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the stored keys to FreeVipDataInfo fields, in the form of the other mappers.
 */
public final class FreeVipDataInfo$$JsonObjectMapper extends JsonMapper<FreeVipDataInfo> {
  @Override
  public FreeVipDataInfo parse(JsonParser jsonParser) throws IOException {
    FreeVipDataInfo instance = new FreeVipDataInfo();
    // A fresh parser has no current token yet, so it is moved onto the first one; a parser already
    // on the object skips this step.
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
      // When an unknown key holds an object or array, this skips it whole so the next nextToken
      // lands on a field name. After a scalar it does nothing. A key seen twice keeps its last
      // value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FreeVipDataInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("startDate".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("endDate".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("lastDate".equals(fieldName)) {
      instance.lastDate = jsonParser.getValueAsString(null);
    } else if ("claimCount".equals(fieldName)) {
      instance.claimCount = jsonParser.getValueAsInt();
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(FreeVipDataInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("startDate", object.startDate);
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("endDate", object.endDate);
    }
    if (object.lastDate != null) {
      jsonGenerator.writeStringField("lastDate", object.lastDate);
    }
    // Both ints are always written, even when 0, so the output carries these two keys every time.
    jsonGenerator.writeNumberField("claimCount", object.claimCount);
    jsonGenerator.writeNumberField("state", object.state);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
