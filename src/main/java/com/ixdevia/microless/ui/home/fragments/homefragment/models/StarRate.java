/*
 * Gson model for a rating summary with four integer members, fulls, half, count and points, each
 * bound by its SerializedName. Boxed Integers let a member missing from the JSON stay null instead
 * of becoming 0. Expose marks every field for Gson instances that are built to require the
 * annotation.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StarRate {
    @Expose
    @SerializedName("fulls")
    private Integer fulls;
    @Expose
    @SerializedName("half")
    private Integer half;
    @Expose
    @SerializedName("count")
    private Integer count;

    /**
     * Returns null when the JSON had no points member.
     */
    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    /**
     * The field sits after its accessors, and declaration order has no effect on how Gson binds it
     * by name.
     */
    @Expose
    @SerializedName("points")
    private Integer points;
    /**
     **
     * @return
     * The fulls
     */
    public Integer getFulls() {
        return fulls;
    }

    /**
     *
     * @param fulls
     * The fulls
     */
    public void setFulls(Integer fulls) {
        this.fulls = fulls;
    }

    /**
     *
     * @return
     * The half
     */
    public Integer getHalf() {
        return half;
    }

    /**
     *
     * @param half
     * The half
     */
    public void setHalf(Integer half) {
        this.half = half;
    }

    /**
     *
     * @return
     * The count
     */
    public Integer getCount() {
        return count;
    }

    /**
     *
     * @param count
     * The count
     */
    public void setCount(Integer count) {
        this.count = count;
    }



}
