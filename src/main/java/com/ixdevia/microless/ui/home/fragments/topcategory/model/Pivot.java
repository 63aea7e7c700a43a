/*
 * Gson model holding a descendant and ancestor id pair, read from the JSON keys descendant_id and
 * ancestor_id. Both are boxed Integers, so either one stays null when its key is absent.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pivot {

    @SerializedName("descendant_id")
    @Expose
    private Integer descendantId;
    @SerializedName("ancestor_id")
    @Expose
    private Integer ancestorId;

    public Integer getDescendantId() {
        return descendantId;
    }

    public void setDescendantId(Integer descendantId) {
        this.descendantId = descendantId;
    }

    public Integer getAncestorId() {
        return ancestorId;
    }

    public void setAncestorId(Integer ancestorId) {
        this.ancestorId = ancestorId;
    }

}
