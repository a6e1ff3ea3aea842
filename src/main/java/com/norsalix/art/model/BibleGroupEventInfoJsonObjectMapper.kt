/*
 * Converts BibleGroupEventInfo to and from Jackson token streams. parse moves the parser onto an
 * object, then for each key steps to its value and passes it to parseField, which matches the key
 * and assigns the property. The skipChildren call that follows discards any nested value that
 * parseField did not read. serialize writes the properties back under the same keys. The res_list
 * array is handled in both directions by a PaintingTaskBrief mapper, which is fetched once from
 * LoganSquare and kept in the companion.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.base.ParserMinimalBase

/*
 * LoganSquare mapper that reads and writes BibleGroupEventInfo.
 */
class `BibleGroupEventInfo$$JsonObjectMapper` : JsonMapper<BibleGroupEventInfo>() {
    override fun parse(jsonParser: JsonParser): BibleGroupEventInfo? {
        val instance = BibleGroupEventInfo()
        // The cast gives access to currentToken; a parser of any other type throws
        // ClassCastException here.
        val parserBase = jsonParser as ParserMinimalBase
        // A fresh parser has no current token, so it is moved to the first one. A parser that is
        // already positioned, as when this mapper is called from another mapper, is left where it
        // is.
        if (parserBase.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value (null, a string, an array) is skipped whole and yields null rather
        // than an empty instance.
        if (parserBase.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For scalar values this does nothing. For an object or array that parseField left
            // unread, such as an unknown key with nested content, it jumps to the matching end
            // token so the loop resumes at the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys that match no branch are ignored and leave the defaults in place.
     */
    override fun parseField(instance: BibleGroupEventInfo?, fieldName: String?, jsonParser: JsonParser?) {
        if ("col_pic_list_bg_color" == fieldName) {
            // The overload with a default returns the existing value when the token is JSON null
            // or not a scalar, so "col_pic_list_bg_color": null keeps "#FFFFFF".
            instance!!.backgroundColor = jsonParser!!.getValueAsString(instance.backgroundColor)
        } else if ("banner" == fieldName) {
            // The no-argument form yields null for JSON null or for an object or array value.
            instance!!.banner = jsonParser!!.getValueAsString()
        } else if ("desc" == fieldName) {
            instance!!.desc = jsonParser!!.getValueAsString()
        } else if ("col_content_color" == fieldName) {
            instance!!.descContentTextColor = jsonParser!!.getValueAsString()
        } else if ("col_bg" == fieldName) {
            instance!!.firstImageUrl = jsonParser!!.getValueAsString(instance.firstImageUrl)
        } else if ("id" == fieldName) {
            instance!!.id = jsonParser!!.getValueAsString()
        } else if ("name" == fieldName) {
            instance!!.name = jsonParser!!.getValueAsString()
        } else if ("col_name_color" == fieldName) {
            instance!!.nameTextColor = jsonParser!!.getValueAsString()
        } else if ("res_list" == fieldName) {
            // Only a JSON array is read; any other value, including null, becomes an empty list.
            if ((jsonParser as ParserMinimalBase).currentToken == JsonToken.START_ARRAY) {
                val collection = mutableListOf<PaintingTaskBrief>()
                // Each nextToken lands on an element's START_OBJECT, which the nested parse
                // accepts as already positioned. That parse stops on the element's END_OBJECT, so
                // the next nextToken reaches the following element or END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val item = `BibleGroupEventInfo$$JsonObjectMapper`.paintingTaskBriefMapper.parse(jsonParser)
                    collection.add(item)
                }
                instance!!.resList = collection
            } else {
                instance!!.resList = emptyList()
            }
        } else if ("col_pic_border" == fieldName) {
            instance!!.secondHeaderUrl = jsonParser!!.getValueAsString(instance.secondHeaderUrl)
        } else if ("start_at" == fieldName) {
            // JSON null gives null rather than 0. Other values go through getValueAsLong, which
            // turns "17" into 17 and unconvertible text into 0.
            instance!!.startAt = if ((jsonParser as ParserMinimalBase).currentToken != JsonToken.VALUE_NULL)
                jsonParser.getValueAsLong()
            else
                null
        } else if ("type" == fieldName) {
            // Same rule as start_at, read as an Int.
            instance!!.type = if ((jsonParser as ParserMinimalBase).currentToken != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        }
    }

    /**
     * Passing false lets a caller write these fields inside an object it has already opened.
     */
    override fun serialize(`object`: BibleGroupEventInfo?, jsonGenerator: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator!!.writeStartObject()
        }
        // backgroundColor, firstImageUrl and secondHeaderUrl have non-null types, so their keys
        // are always written, even when the value is an empty string.
        if (`object`!!.backgroundColor != null) {
            jsonGenerator!!.writeStringField("col_pic_list_bg_color", `object`!!.backgroundColor)
        }
        if (`object`!!.banner != null) {
            jsonGenerator!!.writeStringField("banner", `object`!!.banner)
        }
        if (`object`!!.desc != null) {
            jsonGenerator!!.writeStringField("desc", `object`!!.desc)
        }
        if (`object`!!.descContentTextColor != null) {
            jsonGenerator!!.writeStringField("col_content_color", `object`!!.descContentTextColor)
        }
        if (`object`!!.firstImageUrl != null) {
            jsonGenerator!!.writeStringField("col_bg", `object`!!.firstImageUrl)
        }
        if (`object`!!.id != null) {
            jsonGenerator!!.writeStringField("id", `object`!!.id)
        }
        if (`object`!!.name != null) {
            jsonGenerator!!.writeStringField("name", `object`!!.name)
        }
        if (`object`!!.nameTextColor != null) {
            jsonGenerator!!.writeStringField("col_name_color", `object`!!.nameTextColor)
        }
        // resList is non-null, so res_list is always written, with an empty list producing [].
        // Null elements are skipped.
        val lookup = `object`!!.resList as List<PaintingTaskBrief>?
        if (lookup != null) {
            jsonGenerator!!.writeFieldName("res_list")
            jsonGenerator.writeStartArray()
            val iterator = lookup.iterator()
            while (iterator.hasNext()) {
                val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    `BibleGroupEventInfo$$JsonObjectMapper`.paintingTaskBriefMapper.serialize(paintingTaskBrief, jsonGenerator, true)
                }
            }
            jsonGenerator!!.writeEndArray()
        }
        if (`object`!!.secondHeaderUrl != null) {
            jsonGenerator!!.writeStringField("col_pic_border", `object`!!.secondHeaderUrl)
        }
        // start_at and type are left out when null, so reading the output back keeps them null.
        if (`object`!!.startAt != null) {
            jsonGenerator!!.writeNumberField("start_at", `object`!!.startAt!!.toLong())
        }
        if (`object`!!.type != null) {
            jsonGenerator!!.writeNumberField("type", `object`!!.type!!.toInt())
        }
        if (writeStartAndEndObject) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once, when the class is initialised, and shared by every parse and serialize
         * call.
         */
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java!!)
    }
}
