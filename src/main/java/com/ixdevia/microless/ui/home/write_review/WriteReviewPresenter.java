/*
 * Presenter contract for the review screen: post a review, optionally showing a loader, and upload
 * one image file.
 */
package com.ixdevia.microless.ui.home.write_review;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.home.write_review.models.ReviewRequest;

import java.io.File;

public interface WriteReviewPresenter extends BasePresenter {
    void writeReview(ReviewRequest request, boolean loader);

    void uploadReviewImage(File file);
}
