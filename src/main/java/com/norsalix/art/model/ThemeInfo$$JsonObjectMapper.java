/*
 * Parses the theme answer into a ThemeInfo holding a Theme with its ThemeReward entries, and
 * writes it back in the same shape. parse walks the top level and hands each value to parseField.
 * parseField reads the nested theme object by hand and calls parseReward for every element of its
 * rewards array. serialize mirrors this nesting with start and end calls that must stay paired.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the server's theme answer to ThemeInfo: "theme" holds title, description, duration,
 * banner_image and its rewards (reward_type, reward_count), in the form of the other mappers.
 */
public final class ThemeInfo$$JsonObjectMapper extends JsonMapper<ThemeInfo> {
  @Override
  public ThemeInfo parse(JsonParser jsonParser) throws IOException {
    ThemeInfo instance = new ThemeInfo();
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
  public void parseField(ThemeInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only a theme key holding an object builds a Theme. Any other key or value leaves
    // instance.theme as it was, null by default, and parse's skipChildren steps over it. A second
    // theme object replaces the first.
    if ("theme".equals(fieldName) && jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
      Theme theme = new Theme();
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String name = jsonParser.getCurrentName();
        jsonParser.nextToken();
        if ("title".equals(name)) {
          theme.title = jsonParser.getValueAsString(null);
        } else if ("description".equals(name)) {
          theme.description = jsonParser.getValueAsString(null);
        } else if ("duration".equals(name)) {
          theme.duration = jsonParser.getValueAsString(null);
        } else if ("banner_image".equals(name)) {
          theme.bannerImage = jsonParser.getValueAsString(null);
        } else if ("rewards".equals(name) && jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            theme.rewards.add(parseReward(jsonParser));
          }
        }
        // Skips any nested value the theme reader did not use, so the loop keeps landing on the
        // theme's keys. After a rewards array has been read, the parser is on END_ARRAY and
        // nothing is skipped.
        jsonParser.skipChildren();
      }
      instance.theme = theme;
    }
  }

  /**
   * Starts on the element's START_OBJECT and reads until its END_OBJECT. A key that is absent
   * keeps 0, so {"reward_type": 1} gives type 1 with count 0.
   */
  private static ThemeReward parseReward(JsonParser jsonParser) throws IOException {
    ThemeReward reward = new ThemeReward(0, 0);
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String name = jsonParser.getCurrentName();
      jsonParser.nextToken();
      if ("reward_type".equals(name)) {
        reward.setRewardType(jsonParser.getValueAsInt());
      } else if ("reward_count".equals(name)) {
        reward.setRewardCount(jsonParser.getValueAsInt());
      }
      jsonParser.skipChildren();
    }
    return reward;
  }

  @Override
  public void serialize(ThemeInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Theme theme = object.theme;
    if (theme != null) {
      jsonGenerator.writeFieldName("theme");
      jsonGenerator.writeStartObject();
      if (theme.title != null) {
        jsonGenerator.writeStringField("title", theme.title);
      }
      if (theme.description != null) {
        jsonGenerator.writeStringField("description", theme.description);
      }
      if (theme.duration != null) {
        jsonGenerator.writeStringField("duration", theme.duration);
      }
      if (theme.bannerImage != null) {
        jsonGenerator.writeStringField("banner_image", theme.bannerImage);
      }
      // The rewards array is always written, empty when the theme has none, while the string keys
      // are left out when null.
      jsonGenerator.writeFieldName("rewards");
      jsonGenerator.writeStartArray();
      for (ThemeReward reward : theme.rewards) {
        jsonGenerator.writeStartObject();
        jsonGenerator.writeNumberField("reward_type", reward.getRewardType());
        jsonGenerator.writeNumberField("reward_count", reward.getRewardCount());
        jsonGenerator.writeEndObject();
      }
      jsonGenerator.writeEndArray();
      // Closes the theme object; the outer object is closed below only when this call opened it.
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
