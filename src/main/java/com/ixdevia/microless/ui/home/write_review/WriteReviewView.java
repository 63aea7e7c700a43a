package com.ixdevia.microless.ui.home.write_review;

import com.ixdevia.microless.ui.home.write_review.models.UploadImageResponse;
import com.ixdevia.microless.ui.home.write_review.models.WriteReviewResponse;

/**
 * Callbacks the write-review presenter drives: the posted review, each uploaded photo, and errors.
 */
public interface WriteReviewView {
    void showProgress();

    void hideProgress();

    void onError(String msg);

    void onFailur(Throwable t);

    void result_writeReview(WriteReviewResponse response);

    /**
     * Called once for each uploaded photo. Its message is the reference to add to the review's
     * images.
     */
    void result_uploadImage(UploadImageResponse response);
}
