/*
 * Network operations for reviews, each reporting through its own listener: a success payload, an
 * error message taken from the server status, or a Throwable on failure.
 */
package com.ixdevia.microless.ui.home.write_review;

import com.ixdevia.microless.ui.home.write_review.models.ReviewRequest;
import com.ixdevia.microless.ui.home.write_review.models.UploadImageResponse;
import com.ixdevia.microless.ui.home.write_review.models.WriteReviewResponse;

import java.io.File;

public interface WriteReviewInteractor {
    void writeReview(ReviewRequest request, WriteReviewListener writeReviewListener);
    interface WriteReviewListener {
        void onSuccess(WriteReviewResponse response);
        void onError(String msg);
        void onFailur(Throwable t);
    }
    /**
     * Uploads one local image file per call; callers chain the calls to send several.
     */
    void uploadReviewImage(File file, UploadReviewImageListener uploadReviewImageListener);
    interface UploadReviewImageListener {
        void onSuccess(UploadImageResponse response);
        void onError(String msg);
        void onFailur(Throwable t);
    }
}
