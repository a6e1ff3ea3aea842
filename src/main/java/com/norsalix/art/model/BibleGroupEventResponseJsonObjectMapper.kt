/*
 * Reads and writes the event response envelope using the same token loop as the event mapper.
 * parse enters the top-level object and sends each key to parseField. The only recognised key is
 * "event", which is handed to the event mapper held in the companion. serialize writes that nested
 * object under "event" only when it is present.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.base.ParserMinimalBase

/*
 * LoganSquare mapper that reads and writes BibleGroupEventResponse.
 */
class `BibleGroupEventResponse$$JsonObjectMapper` : JsonMapper<BibleGroupEventResponse>() {
    override fun parse(jsonParser: JsonParser): BibleGroupEventResponse? {
        val instance = BibleGroupEventResponse()
        val parserBase = jsonParser as ParserMinimalBase
        if (parserBase.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object top-level value is skipped and produces null.
        if (parserBase.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BibleGroupEventResponse?, fieldName: String?, jsonParser: JsonParser?) {
        if ("event" == fieldName) {
            // The nested parse starts from the value token already in place. A JSON null or other
            // non-object value makes it return null, which leaves the property null. On success
            // the parser ends on the event's END_OBJECT, so the skipChildren that follows has
            // nothing to skip.
            instance!!.bibleGroupEventInfo = `BibleGroupEventResponse$$JsonObjectMapper`.bibleGroupEventInfoMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: BibleGroupEventResponse?, jsonGenerator: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.bibleGroupEventInfo != null) {
            jsonGenerator!!.writeFieldName("event")
            // Passing true makes the event mapper write its own braces after the field name.
            `BibleGroupEventResponse$$JsonObjectMapper`.bibleGroupEventInfoMapper.serialize(`object`!!.bibleGroupEventInfo, jsonGenerator, true)
        }
        if (writeStartAndEndObject) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {
        private val bibleGroupEventInfoMapper = LoganSquare.mapperFor(BibleGroupEventInfo::class.java!!)
    }
}
