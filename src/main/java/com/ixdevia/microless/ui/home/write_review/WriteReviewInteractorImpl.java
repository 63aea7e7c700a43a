/*
 * Makes the two network calls behind a review through the shared Retrofit client: one posts the
 * review, the other uploads one image as multipart form data. Both run asynchronously and pass the
 * current language id with the request. Each outcome goes to the given listener: the data part on
 * success, the status or a fixed message on a failed status or empty body, and the Throwable on
 * transport failure.
 */
package com.ixdevia.microless.ui.home.write_review;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.write_review.models.ReviewRequest;
import com.ixdevia.microless.ui.home.write_review.models.UploadImageNewResponse;
import com.ixdevia.microless.ui.home.write_review.models.WriteReviewNewResponse;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteReviewInteractorImpl implements WriteReviewInteractor {

    @Override
    public void writeReview(ReviewRequest request, WriteReviewListener writeReviewListener) {
        RestClient.getApiInterface().writeProductReview(request,LocaleHelper.getLanguageId()).enqueue(new Callback<WriteReviewNewResponse>() {
            @Override
            public void onResponse(Call<WriteReviewNewResponse> call, Response<WriteReviewNewResponse> response) {
               if(response.body()!=null){
                   WriteReviewNewResponse data = response.body();
                   // Success needs a status that matches ignoring case and a non-null data part;
                   // otherwise the status text itself becomes the error message.
                   if(data.getStatus().equalsIgnoreCase(Constant.SUCCESS) && data.getData()!=null){
                       writeReviewListener.onSuccess(data.getData());
                   }
                   else {
                       writeReviewListener.onError(data.getStatus());
                   }
               }
               else {
                   // An empty body, as Retrofit returns for a non-2xx HTTP status, yields a fixed
                   // generic message.
                   writeReviewListener.onError(Constant.SomeThing_ent_wrong);

               }
            }

            @Override
            public void onFailure(Call<WriteReviewNewResponse> call, Throwable t) {
                // Network or conversion failures go to onFailur instead of onError.
                writeReviewListener.onFailur(t);

            }
        });
    }

    @Override
    public void uploadReviewImage(File file, UploadReviewImageListener uploadReviewImageListener) {
        final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
        // The whole file becomes the request body, sent under the form field "file" with its local
        // name.
        RequestBody requestFile = RequestBody.create(MEDIA_TYPE_IMAGE, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RestClient.getApiInterface().productReviewImages(body, LocaleHelper.getLanguageId()).enqueue(new Callback<UploadImageNewResponse>() {
            @Override
            public void onResponse(Call<UploadImageNewResponse> call, Response<UploadImageNewResponse> response) {
                if(response.body()!=null){
                    UploadImageNewResponse data = response.body();
                    if(data.getStatus().equalsIgnoreCase(Constant.SUCCESS) && data.getData()!=null){
                        uploadReviewImageListener.onSuccess(data.getData());
                    }
                    else {
                        uploadReviewImageListener.onError(data.getStatus());
                    }
                }
                else {
                    uploadReviewImageListener.onError(Constant.SomeThing_ent_wrong);

                }
            }

            @Override
            public void onFailure(Call<UploadImageNewResponse> call, Throwable t) {
                uploadReviewImageListener.onFailur(t);

            }
        });

    }
}
