/*
 * Carries the inputs for generating a paper (subject id, chosen question and topic ids, exam date
 * and time, watermark text or image) under the JSON keys named in its annotations. It also has a
 * static helper that rebuilds a string by XOR-ing each character with a key that alternates by
 * position.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public final class PaperCredition {

    @SerializedName("subject_id")
    @Expose
    private int subjectId;

    @SerializedName("questions")
    @Expose
    private ArrayList<Integer> questions = null;

    @SerializedName("topics")
    @Expose
    private ArrayList<Integer> topics = null;

    @SerializedName("exam_date")
    @Expose
    private String examDate;

    @SerializedName("watermark_text")
    @Expose
    private String watermarkText;

    @SerializedName("watermark_image")
    @Expose
    private MultipartBody.Part watermarkImage;

    @SerializedName("exam_time")
    @Expose
    private String examTime;

    /**
     * Stores each argument by reference with no copy, so the lists may be null or may change later
     * through the caller.
     */
    public PaperCredition(int subjectId, ArrayList<Integer> questions, ArrayList<Integer> topics, String examDate, String watermarkText, MultipartBody.Part watermarkImage, String examTime) {

        this.subjectId = subjectId;
        this.questions = questions;
        this.topics = topics;
        this.examDate = examDate;
        this.watermarkText = watermarkText;
        this.watermarkImage = watermarkImage;
        this.examTime = examTime;
    }

    /**
     * Casts the argument to String, so a non-string throws ClassCastException. It walks down from
     * the last index, XOR-ing with 49 and 17 in turn. For length 3, indexes 2 and 0 use 49 and
     * index 1 uses 17. An empty input gives an empty result.
     */
    public static String decodeText(Object object) {
        String str = (String) object;
        char[] c = new char[str.length()];
        for (int i = c.length -1 ;i >= 0;) {
            c[i] = (char) (str.charAt(i--) ^ 49);
            if (i < 0) {
                break;
            } else {
                c[i] = (char) (str.charAt(i--) ^ 17);
            }
        }
        return new String(c);
    }
}
