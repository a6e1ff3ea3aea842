/*
 * Stores the four rate-us trigger flags as JSON and reads them back, with one boolean key per
 * field, named exactly as the field. parse walks the top-level object and passes each value to
 * parseField. serialize always writes all four keys, so a stored object parses back to the same
 * flags.
 */
package com.norsalix.art.rateus;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes RateUsTriggerInfo as JSON, one boolean per trigger under its field's name.
 */
public final class RateUsTriggerInfo$$JsonObjectMapper extends JsonMapper<RateUsTriggerInfo> {
  @Override
  public RateUsTriggerInfo parse(JsonParser jsonParser) throws IOException {
    RateUsTriggerInfo instance = new RateUsTriggerInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A stored value that is not an object, such as JSON null, gives null rather than an
      // all-false instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String propertyName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, propertyName, jsonParser);
      // Steps over any nested value under a key that parseField does not know.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RateUsTriggerInfo instance, String propertyName, JsonParser jsonParser) throws IOException {
    if ("finishTriggered".equals(propertyName)) {
      // getValueAsBoolean turns a value it cannot read as a boolean into false, and a key that is
      // absent also leaves the field false.
      instance.finishTriggered = jsonParser.getValueAsBoolean();
    } else if ("likeTriggered".equals(propertyName)) {
      instance.likeTriggered = jsonParser.getValueAsBoolean();
    } else if ("activeDaysTriggered".equals(propertyName)) {
      instance.activeDaysTriggered = jsonParser.getValueAsBoolean();
    } else if ("saveTriggered".equals(propertyName)) {
      instance.saveTriggered = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(RateUsTriggerInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("finishTriggered", object.finishTriggered);
    jsonGenerator.writeBooleanField("likeTriggered", object.likeTriggered);
    jsonGenerator.writeBooleanField("activeDaysTriggered", object.activeDaysTriggered);
    jsonGenerator.writeBooleanField("saveTriggered", object.saveTriggered);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
