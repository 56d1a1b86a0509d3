package com.student.bro.papergeneration.Constant;

import com.google.gson.annotations.SerializedName;

/**
 * One banner: the image name (joined to RetrofitClient.API_SLIDER_IMAGE) and an optional link.
 */
public final class SliderResponse$SliderData {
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
