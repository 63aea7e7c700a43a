/*
 * Sits between the review screen and the network interactor: it shows progress, starts each call
 * and forwards results to the view. The isViewAttached flag is set by onAttach and cleared by
 * onDetach. It gates every view call, so results that arrive after the screen is gone are dropped.
 */
package com.ixdevia.microless.ui.home.write_review;

import com.ixdevia.microless.ui.home.write_review.models.ReviewRequest;
import com.ixdevia.microless.ui.home.write_review.models.UploadImageResponse;
import com.ixdevia.microless.ui.home.write_review.models.WriteReviewResponse;

import java.io.File;

public class WriteReviewPresenterImpl implements WriteReviewPresenter {
    private final WriteReviewView writeReviewView;
    private final WriteReviewInteractor writeReviewInteractor;
    /**
     * False until onAttach; the activity attaches in onCreate and onResume and detaches in
     * onDestroy.
     */
    private boolean isViewAttached = false;

    public WriteReviewPresenterImpl(WriteReviewView writeReviewView) {
        this.writeReviewView = writeReviewView;
        writeReviewInteractor = new WriteReviewInteractorImpl();
    }

    @Override
    public int parseThrowableMessage(Throwable t) {
        // Returns 0 for any throwable.
        return 0;
    }

    @Override
    public void writeReview(ReviewRequest request, boolean loader) {
        if (isViewAttached) {
            // A false loader lets a caller that already shows progress, such as the end of an
            // upload chain, avoid opening a second one.
            if (loader)
                writeReviewView.showProgress();
        }
        writeReviewInteractor.writeReview(request, new WriteReviewInteractor.WriteReviewListener() {
            @Override
            public void onSuccess(WriteReviewResponse response) {
                if (isViewAttached) {
                    writeReviewView.hideProgress();
                    writeReviewView.result_writeReview(response);
                }
            }

            @Override
            public void onError(String msg) {
                if (isViewAttached) {
                    writeReviewView.hideProgress();
                    writeReviewView.onError(msg);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    writeReviewView.hideProgress();
                    writeReviewView.onFailur(t);
                }
            }
        });
    }

    @Override
    public void uploadReviewImage(File file) {
        if (isViewAttached) {
            writeReviewView.showProgress();
        }
        writeReviewInteractor.uploadReviewImage(file, new WriteReviewInteractor.UploadReviewImageListener() {
            @Override
            public void onSuccess(UploadImageResponse response) {
                // Progress stays up on success because the view then starts the next upload or
                // posts the review; error and failure paths hide it.
                if (isViewAttached) {
                    writeReviewView.result_uploadImage(response);
                }
            }

            @Override
            public void onError(String msg) {
                if (isViewAttached) {
                    writeReviewView.hideProgress();
                    writeReviewView.onError(msg);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    writeReviewView.hideProgress();
                    writeReviewView.onFailur(t);
                }
            }
        });
    }

    @Override
    public void onAttach() {
        this.isViewAttached = true;
    }

    @Override
    public void onDetach() {
        this.isViewAttached = false;
    }

}
