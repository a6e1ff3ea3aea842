/*
 * Reads one news post from a JSON object into NewsInfo's public fields and writes it back under
 * the same fifteen keys. parse drives the key loop, and parseField matches each key by name,
 * converting the value with Jackson's getValueAs calls; these give null, 0 or false for a value
 * that cannot convert. Unknown keys are ignored. serialize writes the string fields only when set,
 * but writes the numeric and boolean ones every time.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the server's keys to NewsInfo fields, in the form of the other mappers.
 */
public final class NewsInfo$$JsonObjectMapper extends JsonMapper<NewsInfo> {
  @Override
  public NewsInfo parse(JsonParser jsonParser) throws IOException {
    // Fields start at the defaults of a new NewsInfo, so a key the server leaves out stays null, 0
    // or false.
    NewsInfo instance = new NewsInfo();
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
  public void parseField(NewsInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null or for an object or array value, whose
      // contents the loop then skips.
      instance.id = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      // getValueAsInt also converts numeric text, so "type":"3" gives 3; text that is not a number
      // gives 0.
      instance.type = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("like_count".equals(fieldName)) {
      // like_count and create_time are read as long, so values past the int range keep their size.
      instance.likeCount = jsonParser.getValueAsLong();
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("task_id".equals(fieldName)) {
      instance.taskId = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("image_height".equals(fieldName)) {
      instance.imageHeight = jsonParser.getValueAsInt();
    } else if ("author".equals(fieldName)) {
      instance.author = jsonParser.getValueAsString(null);
    } else if ("avatar".equals(fieldName)) {
      instance.avatar = jsonParser.getValueAsString(null);
    } else if ("tag".equals(fieldName)) {
      instance.tag = jsonParser.getValueAsString(null);
    } else if ("create_time".equals(fieldName)) {
      instance.createTime = jsonParser.getValueAsLong();
    } else if ("button_text".equals(fieldName)) {
      instance.buttonText = jsonParser.getValueAsString(null);
    } else if ("liked".equals(fieldName)) {
      // A JSON null for liked reads as false, the same as leaving the key out.
      instance.liked = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(NewsInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // type, like_count, image_height and create_time are written even when 0, so parsing the
    // output restores them exactly.
    jsonGenerator.writeNumberField("type", object.type);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    jsonGenerator.writeNumberField("like_count", object.likeCount);
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.taskId != null) {
      jsonGenerator.writeStringField("task_id", object.taskId);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    jsonGenerator.writeNumberField("image_height", object.imageHeight);
    if (object.author != null) {
      jsonGenerator.writeStringField("author", object.author);
    }
    if (object.avatar != null) {
      jsonGenerator.writeStringField("avatar", object.avatar);
    }
    if (object.tag != null) {
      jsonGenerator.writeStringField("tag", object.tag);
    }
    jsonGenerator.writeNumberField("create_time", object.createTime);
    if (object.buttonText != null) {
      jsonGenerator.writeStringField("button_text", object.buttonText);
    }
    // liked is always written, false included.
    jsonGenerator.writeBooleanField("liked", object.liked);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
