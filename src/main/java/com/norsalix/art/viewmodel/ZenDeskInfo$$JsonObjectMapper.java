/*
 * Reads and writes ZenDeskInfo as JSON with Jackson's streaming API. parse checks that the input
 * is an object. For each key it moves to the value and passes it to parseField, which matches the
 * key and sets one field. serialize writes the fields back under the same keys. Keys differ from
 * field names in two places: app_version for appVersion and questionDesc for questionDescription.
 */
package com.norsalix.art.viewmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

import java.io.IOException;

public final class ZenDeskInfo$$JsonObjectMapper extends JsonMapper<ZenDeskInfo> {
  @Override
  public ZenDeskInfo parse(JsonParser jsonParser) throws IOException {
    ZenDeskInfo instance = new ZenDeskInfo();
    // The cast needs a ParserMinimalBase subclass; another parser type throws ClassCastException.
    ParserMinimalBase parserBase = (ParserMinimalBase) jsonParser;
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (parserBase.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (parserBase.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, and nextToken moves onto its value before parseField reads
    // it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String propertyName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, propertyName, jsonParser);
      // Jumps over an object or array value that parseField left unread, such as an unknown key
      // holding a nested object; scalar values are left as they are.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ZenDeskInfo instance, String propertyName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and are ignored. The getValueAs calls coerce rather
    // than fail; for example, a non-numeric titleFirst reads as 0.
    if ("app_version".equals(propertyName)) {
      instance.appVersion = jsonParser.getValueAsString();
    } else if ("country".equals(propertyName)) {
      instance.country = jsonParser.getValueAsString();
    } else if ("questionDesc".equals(propertyName)) {
      instance.questionDescription = jsonParser.getValueAsString();
    } else if ("deviceInfo".equals(propertyName)) {
      instance.deviceInfo = jsonParser.getValueAsString();
    } else if ("email".equals(propertyName)) {
      instance.email = jsonParser.getValueAsString();
    } else if ("hasPic".equals(propertyName)) {
      instance.hasPic = jsonParser.getValueAsBoolean();
    } else if ("hasVideo".equals(propertyName)) {
      instance.hasVideo = jsonParser.getValueAsBoolean();
    } else if ("titleFirst".equals(propertyName)) {
      instance.titleFirst = jsonParser.getValueAsInt();
    } else if ("titleSecond".equals(propertyName)) {
      instance.titleSecond = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ZenDeskInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The five string fields are written only when non-null, so a null field is left out of the
    // output rather than written as JSON null. The booleans and ints below are always written.
    String appVersion = object.appVersion;
    if (appVersion != null) {
      jsonGenerator.writeStringField("app_version", appVersion);
    }
    String country = object.country;
    if (country != null) {
      jsonGenerator.writeStringField("country", country);
    }
    String questionDescription = object.questionDescription;
    if (questionDescription != null) {
      jsonGenerator.writeStringField("questionDesc", questionDescription);
    }
    String deviceInfo = object.deviceInfo;
    if (deviceInfo != null) {
      jsonGenerator.writeStringField("deviceInfo", deviceInfo);
    }
    String email = object.email;
    if (email != null) {
      jsonGenerator.writeStringField("email", email);
    }
    jsonGenerator.writeBooleanField("hasPic", object.hasPic);
    jsonGenerator.writeBooleanField("hasVideo", object.hasVideo);
    jsonGenerator.writeNumberField("titleFirst", object.titleFirst);
    jsonGenerator.writeNumberField("titleSecond", object.titleSecond);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
