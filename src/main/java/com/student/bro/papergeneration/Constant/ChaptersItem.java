/*
 * Chapter record mapped by Gson from the "name", "id" and "topics" keys, plus a static helper that
 * rebuilds text from a coded string by XOR.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;
import com.student.bro.papergeneration.Model.TopicsItem;

import java.util.List;

public final class ChaptersItem {
    @SerializedName("name")
    private String chapterName;
    @SerializedName("id")
    private int id;
    @SerializedName("topics")
    private List<TopicsItem> topics;

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    /**
     * Writes the field bound to the "id" key.
     */
    public void setChapterId(int chapterId) {
        this.id = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getChapterId() {
        return id;
    }

    public void setTopics(List<TopicsItem> topics) {
        this.topics = topics;
    }

    public List<TopicsItem> getTopics() {
        return topics;
    }


    /**
     * Walks from the last character backwards, XORing with 0x77 and 0x71 in turn, so the last
     * character always gets 0x77; for length 3, indexes 2, 1 and 0 use 0x77, 0x71 and 0x77. A
     * non-String argument throws ClassCastException, null throws NullPointerException, and empty
     * input returns an empty string.
     */
    public static String decodeString(Object object) {
        String text = (String) object;
        char[] chars = new char[text.length()];

        // decode text
        for (int i = chars.length - 1; i >= 0; ) {
            chars[i] = (char) (text.charAt(i) ^ 0x77);
            if (--i >= 0) {
                chars[i] = (char) (text.charAt(i) ^ 0x71);
                i--;
            }
        }

        return new String(chars);
    }
}
