package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.EQ;
import com.ixvonix.lib.W90;
import com.ixvonix.lib.YP;
import com.ixvonix.lib.rQ;

import java.io.IOException;

/**
 * Maps snake_case JSON keys to BannerInfoTheme fields. adult is neither read nor written.
 */
public final class BannerInfoTheme$$JsonObjectMapper extends JsonMapper<BannerInfoTheme> {
    
@Override
public BannerInfoTheme parse(rQ jp) throws IOException {
BannerInfoTheme instance = new BannerInfoTheme();
W90 jsonParser=(W90)jp;
if(jsonParser.c==null)jp.N();
// Input that does not open with START_OBJECT gives null, not an empty instance.
if(jsonParser.c!= EQ.START_OBJECT){jp.O();return null;}
while(jp.N()!=EQ.END_OBJECT){
String fieldName=jp.k();
jp.N();
parseField(instance,fieldName,jp);
jp.O();
}
return instance;
}

@Override
public void parseField(BannerInfoTheme obj,String fieldName,rQ jp)throws IOException{
// Keys not listed here are passed over. Some keys differ from the field names: "id" sets bannerId,
// "banner_img" sets bannerImg1, "hint_num" sets rewardCount and "is_use_hint" sets useHintReward.
if("banner_img".equals(fieldName)){
    obj.bannerImg1 = jp.H();
}else if("banner_img2".equals(fieldName)){
    obj.bannerImg2 = jp.H();
}else if("bg_color".equals(fieldName)){
    obj.bgColor = jp.H();
}else if("brief".equals(fieldName)){
    obj.brief = jp.H();
}else if("description".equals(fieldName)){
    obj.description = jp.H();
}else if("id".equals(fieldName)){
    obj.bannerId = jp.H();
}else if("parent_key".equals(fieldName)){
    obj.parentKey = jp.H();
}else if("ori_layout".equals(fieldName)){
    obj.oriLayout = jp.B();
}else if("hint_num".equals(fieldName)){
    obj.rewardCount = jp.B();
}else if("swap_url".equals(fieldName)){
    obj.swapUrl = jp.H();
}else if("theme_type".equals(fieldName)){
    obj.themeType = jp.B();
}else if("title".equals(fieldName)){
    obj.title = jp.H();
}else if("is_use_hint".equals(fieldName)){
    obj.useHintReward = jp.B();
}
}


@Override
public void serialize(BannerInfoTheme obj, YP jsonGenerator, boolean writeStartAndEnd)throws IOException{
// The calls around the fields run only when writeStartAndEnd is true.
if(writeStartAndEnd){jsonGenerator.O();}

// Null strings are left out of the output. Int fields are written every time, so 0 values appear
// too.
if(obj.bannerImg1 != null){
jsonGenerator.V("banner_img",obj.bannerImg1);
}

if(obj.bannerImg2 != null){
jsonGenerator.V("banner_img2",obj.bannerImg2);
}

if(obj.bgColor != null){
jsonGenerator.V("bg_color",obj.bgColor);
}

if(obj.brief != null){
jsonGenerator.V("brief",obj.brief);
}

if(obj.description != null){
jsonGenerator.V("description",obj.description);
}

if(obj.bannerId != null){
jsonGenerator.V("id",obj.bannerId);
}

if(obj.parentKey != null){
jsonGenerator.V("parent_key",obj.parentKey);
}
jsonGenerator.E(obj.oriLayout,"ori_layout");
jsonGenerator.E(obj.rewardCount,"hint_num");
if(obj.swapUrl != null){
jsonGenerator.V("swap_url",obj.swapUrl);
}
jsonGenerator.E(obj.themeType,"theme_type");
if(obj.title != null){
jsonGenerator.V("title",obj.title);
}
jsonGenerator.E(obj.useHintReward,"is_use_hint");
if(writeStartAndEnd){jsonGenerator.n();}
}

}
