/*
 * Holds the like and dislike totals carried in ReviewLikeDislikeApiResponse's data field.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models

data class ReviewLikeDislikeData
    (
    val likes_count: Int,
    val dislikes_count: Int
)
