/*
 * Converts WidgetDataInfo to and from JSON with Jackson's streaming API. The nested widget_task
 * object goes through the mapper LoganSquare holds for PaintingTaskBrief. parse loops over the
 * keys of one object and hands each value to parseField. serialize writes widget_task only when it
 * is present and widget_id always.
 */
package com.norsalix.art.widget;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.IOException;

public final class WidgetDataInfo$$JsonObjectMapper extends JsonMapper<WidgetDataInfo> {

  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<PaintingTaskBrief> paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief.class);

  @Override
  public WidgetDataInfo parse(JsonParser jsonParser) throws IOException {
    WidgetDataInfo instance = new WidgetDataInfo();
    ParserMinimalBase parserBase = (ParserMinimalBase) jsonParser;
    if (parserBase.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (parserBase.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String propertyName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, propertyName, jsonParser);
      // After a nested widget_task is parsed, the parser sits on its closing brace, so this skip
      // does nothing there; it matters for unknown keys with object or array values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WidgetDataInfo instance, String propertyName, JsonParser jsonParser) throws IOException {
    if ("widget_task".equals(propertyName)) {
      // A JSON null or other non-object value makes the nested parse return null, leaving
      // widgetTask null.
      instance.setWidgetTask(paintingTaskBriefMapper.parse(jsonParser));
    } else if ("widget_id".equals(propertyName)) {
      instance.setWidgetId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(WidgetDataInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getWidgetTask() != null) {
      jsonGenerator.writeFieldName("widget_task");
      // true makes the nested mapper write its own braces, since only the field name was written
      // here.
      paintingTaskBriefMapper.serialize(object.getWidgetTask(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("widget_id", object.getWidgetId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
