/*
 * Reads and writes a BannerInfoTheme as a JSON object through LoganSquare's JsonMapper over
 * Jackson's streaming parser and generator. parse walks the object one key at a time and hands
 * each value to parseField, which copies known snake_case keys into the matching field and ignores
 * the rest. serialize writes the same keys, leaving out null strings but always writing the four
 * int fields.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

import java.io.IOException;

public final class BannerInfoTheme$$JsonObjectMapper extends JsonMapper<BannerInfoTheme> {
    
@Override
public BannerInfoTheme parse(JsonParser jp) throws IOException {
BannerInfoTheme instance = new BannerInfoTheme();
ParserMinimalBase jsonParser=(ParserMinimalBase)jp;
// A parser that has not been advanced has no current token, so it is moved onto the first one; a
// parser already on START_OBJECT is used as it stands.
if(jsonParser.getCurrentToken()==null)jp.nextToken();
// Input that is not an object (an array, a scalar or a JSON null) yields null, not a half-filled
// instance; skipChildren consumes a whole array and does nothing for a scalar.
if(jsonParser.getCurrentToken()!= JsonToken.START_OBJECT){jp.skipChildren();return null;}
while(jp.nextToken()!=JsonToken.END_OBJECT){
String fieldName=jp.getCurrentName();
// Steps from the field name to its value, which is where parseField expects the parser to be.
jp.nextToken();
parseField(instance,fieldName,jp);
// If the value was an object or array, whether parseField read it or ignored it, this skips to its
// end so the next nextToken lands on the following field name.
jp.skipChildren();
}
return instance;
}

@Override
public void parseField(BannerInfoTheme obj,String fieldName,JsonParser jp)throws IOException{
// Some keys differ from the field names: "id" fills bannerId, "hint_num" fills rewardCount,
// "is_use_hint" fills useHintReward. A JSON null makes getValueAsString return null, so a string
// field's "" default can become null.
if("banner_img".equals(fieldName)){
    obj.bannerImg1 = jp.getValueAsString();
}else if("banner_img2".equals(fieldName)){
    obj.bannerImg2 = jp.getValueAsString();
}else if("bg_color".equals(fieldName)){
    obj.bgColor = jp.getValueAsString();
}else if("brief".equals(fieldName)){
    obj.brief = jp.getValueAsString();
}else if("description".equals(fieldName)){
    obj.description = jp.getValueAsString();
}else if("id".equals(fieldName)){
    obj.bannerId = jp.getValueAsString();
}else if("parent_key".equals(fieldName)){
    obj.parentKey = jp.getValueAsString();
}else if("ori_layout".equals(fieldName)){
    // getValueAsInt converts where it can ("3" gives 3) and returns 0 for a null or a non-numeric
    // value.
    obj.oriLayout = jp.getValueAsInt();
}else if("hint_num".equals(fieldName)){
    obj.rewardCount = jp.getValueAsInt();
}else if("swap_url".equals(fieldName)){
    obj.swapUrl = jp.getValueAsString();
}else if("theme_type".equals(fieldName)){
    obj.themeType = jp.getValueAsInt();
}else if("title".equals(fieldName)){
    obj.title = jp.getValueAsString();
}else if("is_use_hint".equals(fieldName)){
    obj.useHintReward = jp.getValueAsInt();
}
}


@Override
public void serialize(BannerInfoTheme obj, JsonGenerator jsonGenerator, boolean writeStartAndEnd)throws IOException{
// With writeStartAndEnd false, the fields go into an object the caller has already opened and will
// close.
if(writeStartAndEnd){jsonGenerator.writeStartObject();}

// A null string is left out, so parsing the output keeps that field at its default.
if(obj.bannerImg1 != null){
jsonGenerator.writeStringField("banner_img",obj.bannerImg1);
}

if(obj.bannerImg2 != null){
jsonGenerator.writeStringField("banner_img2",obj.bannerImg2);
}

if(obj.bgColor != null){
jsonGenerator.writeStringField("bg_color",obj.bgColor);
}

if(obj.brief != null){
jsonGenerator.writeStringField("brief",obj.brief);
}

if(obj.description != null){
jsonGenerator.writeStringField("description",obj.description);
}

if(obj.bannerId != null){
jsonGenerator.writeStringField("id",obj.bannerId);
}

if(obj.parentKey != null){
jsonGenerator.writeStringField("parent_key",obj.parentKey);
}
// The int fields are written even when 0; adult has no key, so it is neither written nor read.
jsonGenerator.writeNumberField("ori_layout",obj.oriLayout);
jsonGenerator.writeNumberField("hint_num",obj.rewardCount);
if(obj.swapUrl != null){
jsonGenerator.writeStringField("swap_url",obj.swapUrl);
}
jsonGenerator.writeNumberField("theme_type",obj.themeType);
if(obj.title != null){
jsonGenerator.writeStringField("title",obj.title);
}
jsonGenerator.writeNumberField("is_use_hint",obj.useHintReward);
if(writeStartAndEnd){jsonGenerator.writeEndObject();}
}

}
