/*
 * Holds the JSON "location" object, which Gson reads into the nullable deliver_to field.
 */
package com.ixdevia.microless.ui.home.models

import com.google.gson.annotations.SerializedName

data class Extras(
    @SerializedName("location")
    val deliver_to: DeliverTo?
)
