package com.student.bro.papergeneration.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubscriptionModel$Data {
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * This is a boxed Integer, like price and status. It is null when absent from the JSON, and
     * unboxing null throws NullPointerException.
     */
    @SerializedName("discounted_price")
    @Expose
    private Integer discounted_price;

    /**
     * This holds the raw string from the JSON, and no date parsing happens in this class.
     */
    @SerializedName("expires_at")
    @Expose
    private String expires_at;

    @SerializedName("price")
    @Expose
    private Integer price;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("subject_name")
    @Expose
    private String subject_name;

    @SerializedName("title")
    @Expose
    private String title;

    public final SubscriptionModel outer;

    /**
     * Gson cannot call this constructor because it takes a parameter. Instances Gson creates
     * therefore keep outer null when the JSON has no outer entry.
     */
    public SubscriptionModel$Data(SubscriptionModel outer) {
        this.outer = outer;
    }

    public String getSubject_name() {
        return this.subject_name;
    }

    public String getExpires_at() {
        return this.expires_at;
    }

    public void setExpires_at(String expires_at) {
        this.expires_at = expires_at;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getDiscounted_price() {
        return this.discounted_price;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setDiscounted_price(Integer discounted_price) {
        this.discounted_price = discounted_price;
    }

    public Integer getPrice() {
        return this.price;
    }
}
