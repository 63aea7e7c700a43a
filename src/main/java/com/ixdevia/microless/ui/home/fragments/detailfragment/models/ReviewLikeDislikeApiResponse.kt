/*
 * Groups a response's status string, its like and dislike counts, and an Extras object.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models

import com.ixdevia.microless.ui.home.models.Extras

data class ReviewLikeDislikeApiResponse
    (
    val status: String,
    val data: ReviewLikeDislikeData,
    val extras: Extras
)
