/*
 * Settings for one generated exam paper: institute, test name, date, time, greeting text,
 * watermark text or image, PDF type and a list of integer question ids. Every field carries
 * @Expose and a snake_case @SerializedName, so each is kept even by a Gson instance built to skip
 * fields without @Expose. Setters and getters only assign or return fields; nothing here checks or
 * parses the values.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Paper {
    /**
     * Text values are plain strings, so no date, time or type format is enforced by this class.
     */
    @Expose
    @SerializedName("wish_text")
    private String wishText;
    @Expose
    @SerializedName("test_name")
    private String testName;
    @Expose
    @SerializedName("institute_name")
    private String instituteName;
    @Expose
    @SerializedName("watermark_image")
    private String watermarkImage;
    @Expose
    @SerializedName("exam_time")
    private String examTime;
    @Expose
    @SerializedName("pdf_type")
    private String pdfType;
    @Expose
    @SerializedName("watermark_text")
    private String watermarkText;
    @Expose
    @SerializedName("exam_date")
    private String examDate;
    /**
     * Starts null, so getQuesList returns null until setQuesList or setQuesListAlt has run.
     */
    @Expose
    @SerializedName("queslist")
    private ArrayList<Integer> quesList=null;
    @Expose
    @SerializedName("queslist")
    private ArrayList<Integer> quesListAlt=null;

    public String getWishText() {
        return wishText;
    }

    public ArrayList<Integer> getQuesList() {
        return quesList;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestName() {
        return testName;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setWatermarkText(String watermarkText) {
        this.watermarkText = watermarkText;
    }

    public void setWishText(String wishText) {
        this.wishText = wishText;
    }

    public void setQuesList(ArrayList<Integer> ques) {
        this.quesList = ques;
    }

    /**
     * Returns the stored type string unchanged; no set of allowed values is checked here.
     */
    public String getPdfType() {
        return pdfType;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getWatermarkText() {
        return watermarkText;
    }

    public void setQuesListAlt(ArrayList<Integer> ques) {
        this.quesList = ques;
    }

    public void setPdfType(String pdfType) {
        this.pdfType = pdfType;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getWatermarkImage() {
        return watermarkImage;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setWatermarkImage(String watermarkImage) {
        this.watermarkImage = watermarkImage;
    }

    public ArrayList<Integer> getQuesListAlt() {
        return quesList;
    }
}
