/*
 * Holds one review image's id and optional high-resolution URL as a Parcelable, so Android can
 * flatten it into a Parcel and rebuild it through CREATOR.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models

import android.os.Parcel
import android.os.Parcelable

data class ReviewImages(
    val id: Int,
    val image_hi_url: String?
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Must match the read order in the Parcel constructor, id first and then the nullable URL, or
     * unparceling mixes up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image_hi_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewImages> {
        override fun createFromParcel(parcel: Parcel): ReviewImages {
            return ReviewImages(parcel)
        }

        override fun newArray(size: Int): Array<ReviewImages?> {
            return arrayOfNulls(size)
        }
    }
}
