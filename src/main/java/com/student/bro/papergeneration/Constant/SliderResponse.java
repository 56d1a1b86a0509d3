/*
 * Gson fills this class from the slider reply: the "data" array becomes a list of banner entries,
 * "active_pro" becomes activePro, and flag is read under its own field name.
 */
package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The banners from "slider"; active_pro is an optional link shown beside them.
 */
public final class SliderResponse {
    /**
     * Starts as an empty list, so getData returns a list rather than null when the reply has no
     * "data" key.
     */
    @SerializedName("data")
    public ArrayList<SliderData> data = new ArrayList<>();
    @SerializedName("active_pro")
    public String activePro;
    public boolean flag;

    public ArrayList<SliderData> getData() {
        return data;
    }

    public String getActivePro() {
        return activePro;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * One banner: the image name (joined to RetrofitClient.API_SLIDER_IMAGE) and an optional link.
     */
    public static final class SliderData {
        @SerializedName("slider_image")
        public String sliderImage;
        @SerializedName("slider_link")
        public String sliderLink;

        public String getSliderImage() {
            return sliderImage;
        }

        public String getSliderLink() {
            return sliderLink;
        }
    }
}
