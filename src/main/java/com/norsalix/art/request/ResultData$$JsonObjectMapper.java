/*
 * Reads and writes a JSON object whose only handled field is "data", passing that value to the
 * mapper of the payload type, which the constructor looks up. parse walks the object's fields and
 * hands each one to parseField. serialize writes "data" only when it is non-null, through the same
 * payload mapper.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the server's envelope to ResultData; the payload goes through the mapper of the type
 * argument, which LoganSquare hands to the constructor.
 */
public final class ResultData$$JsonObjectMapper<T> extends JsonMapper<ResultData<T>> {
  private final JsonMapper<T> m1ClassJsonMapper;

  public ResultData$$JsonObjectMapper(ParameterizedType type, ParameterizedType<T> typeT, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    // This mapper is registered under its own type before the payload lookup below, so that lookup
    // can find this instance if it reaches the same type again.
    partialMappers.put(type, this);
    m1ClassJsonMapper = LoganSquare.mapperFor(typeT, partialMappers);
  }

  @Override
  public ResultData<T> parse(JsonParser jsonParser) throws IOException {
    ResultData<T> instance = new ResultData<T>();
    // A parser that has not been advanced yet has no current token, so one step moves it onto the
    // object's start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, is skipped whole and gives null
    // rather than an empty ResultData.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value, which parseField then reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever is left of the value, so an unknown field's object or array is passed over
      // and the loop resumes at the next name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResultData<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = m1ClassJsonMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ResultData<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      // Passing true makes the payload mapper write its own braces, because only the field name
      // was written here.
      m1ClassJsonMapper.serialize(object.data, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
