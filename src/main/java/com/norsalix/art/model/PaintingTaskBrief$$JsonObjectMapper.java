/*
 * Reads and writes a PaintingTaskBrief as a JSON object using the streaming Jackson parser and
 * generator. parse walks the object key by key and hands each value to parseField, which fills the
 * matching field and ignores any other key; serialize writes the same keys back. Brief fields with
 * no key here, such as executeStatus, percentage or lastUpdateTime, are neither read nor written.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the server's keys to PaintingTaskBrief fields, in the form of the other mappers.
 */
public final class PaintingTaskBrief$$JsonObjectMapper extends JsonMapper<PaintingTaskBrief> {
  @Override
  public PaintingTaskBrief parse(JsonParser jsonParser) throws IOException {
    PaintingTaskBrief instance = new PaintingTaskBrief();
    // A parser that has not been advanced yet has no current token, so one step puts it on the
    // opening brace; when called for a list element the token is already set and nothing moves.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null in place of the object, is skipped and gives null
    // instead of a brief.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key: its name is read, the parser steps onto the value, and
    // skipChildren then passes over any object or array value that parseField left unread, so an
    // unknown nested value can't derail the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaintingTaskBrief instance, String fieldName, JsonParser jsonParser) throws IOException {
    // When a value can't be converted, strings fall back to null and numbers and the boolean to
    // Jackson's defaults (0, false); a key that appears twice keeps its last value.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("preview".equals(fieldName)) {
      instance.preview = jsonParser.getValueAsString(null);
    } else if ("preview_clean".equals(fieldName)) {
      instance.previewClean = jsonParser.getValueAsString(null);
    } else if ("preview_square".equals(fieldName)) {
      instance.previewSquare = jsonParser.getValueAsString(null);
    } else if ("preview_finish".equals(fieldName)) {
      instance.previewFinish = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("task_type".equals(fieldName)) {
      instance.taskType = jsonParser.getValueAsInt();
    } else if ("blind".equals(fieldName)) {
      instance.blind = jsonParser.getValueAsInt();
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("anim_url".equals(fieldName)) {
      instance.animUrl = jsonParser.getValueAsString(null);
    } else if ("wallpaper".equals(fieldName)) {
      instance.wallPaper = jsonParser.getValueAsBoolean();
    } else if ("finish_video_url".equals(fieldName)) {
      instance.finishVideoUrl = jsonParser.getValueAsString(null);
    } else if ("preview_video_url".equals(fieldName)) {
      instance.previewVideoUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(PaintingTaskBrief object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the object and only the fields are written into
    // it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out, while task_type, blind and wallpaper are always written, so their
    // keys appear even at 0 or false.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.preview != null) {
      jsonGenerator.writeStringField("preview", object.preview);
    }
    if (object.previewClean != null) {
      jsonGenerator.writeStringField("preview_clean", object.previewClean);
    }
    if (object.previewSquare != null) {
      jsonGenerator.writeStringField("preview_square", object.previewSquare);
    }
    if (object.previewFinish != null) {
      jsonGenerator.writeStringField("preview_finish", object.previewFinish);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    jsonGenerator.writeNumberField("task_type", object.taskType);
    jsonGenerator.writeNumberField("blind", object.blind);
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.animUrl != null) {
      jsonGenerator.writeStringField("anim_url", object.animUrl);
    }
    jsonGenerator.writeBooleanField("wallpaper", object.wallPaper);
    if (object.finishVideoUrl != null) {
      jsonGenerator.writeStringField("finish_video_url", object.finishVideoUrl);
    }
    if (object.previewVideoUrl != null) {
      jsonGenerator.writeStringField("preview_video_url", object.previewVideoUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
