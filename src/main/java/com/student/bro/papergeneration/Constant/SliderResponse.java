package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The banners from "slider"; active_pro is an optional link shown beside them.
 */
public final class SliderResponse {
    @SerializedName("data")
    public ArrayList<SliderResponse$SliderData> data = new ArrayList<>();
    @SerializedName("active_pro")
    public String activePro;
    public boolean flag;

    public ArrayList<SliderResponse$SliderData> getData() {
        return data;
    }

    public String getActivePro() {
        return activePro;
    }

    public boolean isFlag() {
        return flag;
    }
}
