/*
 * Holds one news post under the server's JSON keys. The NewsInfo mapper reads and fills the public
 * fields directly and creates posts through the no-argument constructor, while the full
 * constructor builds a post in code with every field given.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One post of the news page: its text and picture, the painting it is about, its author and when
 * it was written (seconds). A post whose id is "invalid_id" is a placeholder shown while loading.
 */
@JsonObject
public class NewsInfo {

    @JsonField(name = "id")
    public String id;

    /**
     * Read as an int; a missing or non-numeric value leaves 0.
     */
    @JsonField(name = "type")
    public int type;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "content")
    public String content;

    @JsonField(name = "like_count")
    public long likeCount;

    @JsonField(name = "image")
    public String image;

    @JsonField(name = "task_id")
    public String taskId;

    @JsonField(name = "link")
    public String link;

    /**
     * Stays 0 when the server leaves it out.
     */
    @JsonField(name = "image_height")
    public int imageHeight;

    @JsonField(name = "author")
    public String author;

    @JsonField(name = "avatar")
    public String avatar;

    @JsonField(name = "tag")
    public String tag;

    @JsonField(name = "create_time")
    public long createTime;

    @JsonField(name = "button_text")
    public String buttonText;

    @JsonField(name = "liked")
    public boolean liked;

    /**
     * Needed by the mapper, which starts each parse from new NewsInfo() with every field at its
     * default.
     */
    public NewsInfo() {
    }

    /**
     * Takes the fields in the same order as the JSON keys the mapper reads.
     */
    public NewsInfo(String id, int type, String title, String content, long likeCount, String image, String taskId,
                    String link, int imageHeight, String author, String avatar, String tag, long createTime,
                    String buttonText, boolean liked) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.likeCount = likeCount;
        this.image = image;
        this.taskId = taskId;
        this.link = link;
        this.imageHeight = imageHeight;
        this.author = author;
        this.avatar = avatar;
        this.tag = tag;
        this.createTime = createTime;
        this.buttonText = buttonText;
        this.liked = liked;
    }

    public String getId() {
        return id;
    }

    /**
     * Shows only id and title, not the whole post.
     */
    @Override
    public String toString() {
        return "NewsInfo(id=" + id + ", title=" + title + ")";
    }
}
