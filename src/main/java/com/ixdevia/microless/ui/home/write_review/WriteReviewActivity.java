/*
 * Lets a signed-in user rate a product, write comments and attach up to five photos taken with the
 * camera or picked from the gallery, then posts the review through the presenter. Photos are held
 * as local files. On submit they are uploaded one at a time, and each upload's returned message is
 * gathered in order. Only after the last upload does the review request go out with those strings.
 * The presenter calls back into the view methods here, and a success message closes the screen
 * once the user confirms it.
 */
package com.ixdevia.microless.ui.home.write_review;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivityWriteReviewBinding;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Image;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;
import com.ixdevia.microless.ui.home.write_review.adapter.ReviewImagesAdapter;
import com.ixdevia.microless.ui.home.write_review.models.ReviewRequest;
import com.ixdevia.microless.ui.home.write_review.models.UploadImageResponse;
import com.ixdevia.microless.ui.home.write_review.models.WriteReviewResponse;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class WriteReviewActivity extends AppCompatActivity implements View.OnClickListener, WriteReviewView, OnListItemClickListener {
    /**
     * Request code for the sign-in screen, which submitReview opens when no access token is
     * stored.
     */
    private static final int REQUEST_LOGIN = 1;
    /**
     * Result code handed back to the caller on close, but only when a sign-in succeeded while this
     * screen was open.
     */
    public static final int RESULTCODE_WRITE_REVIEW = 1001;
    private ActivityWriteReviewBinding binding;
    private WriteReviewPresenter presenter;
    /**
     * Strings returned by the image uploads, in the same order as list_review_images; they are
     * sent as the review's images.
     */
    private ArrayList<String> review_images;
    /**
     * Local photo files chosen by the user, shown in the horizontal list; the add button caps them
     * at five.
     */
    private ArrayList<File> list_review_images;
    private ProductModel productModel;
    private ArrayList<Image> list_images;
    private ReviewImagesAdapter images_adapter;
    private ReviewRequest request;
    private final int REQUEST_CODE_CAMERA_PERMISSION = 101;
    private ActivityResultLauncher<String> requestCameraPermissionLauncher, requestExternalStoragePermission;
    private ActivityResultLauncher<Intent> requestCameraLauncher;
    private ActivityResultLauncher<String> requestGalleryLauncher;
    /**
     * Latest file from the camera or gallery. It is also the camera's output target, so it is
     * saved across recreation.
     */
    private File photoFile = null;
    private String auth_token;
    /**
     * Position in list_review_images of the upload currently in flight; each successful upload
     * advances it.
     */
    private int uploadIndex =0;
    /**
     * Set once sign-in reports success, so that onBackPressed returns RESULTCODE_WRITE_REVIEW to
     * the caller.
     */
    private boolean isSetResultRquired =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_review);
        presenter = new WriteReviewPresenterImpl(this);
        presenter.onAttach();
        review_images = new ArrayList<>();
        list_review_images = new ArrayList<>();
        // Restores the pending camera target when the activity is recreated while the camera app
        // is open, so the camera result can still read the file.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file_path") != null)
            photoFile = new File(savedInstanceState.getString("photo_file_path"));

        // The product arrives as a parcelable extra; without it the product name and image are
        // left unset.
        if (getIntent().hasExtra("product_model")) {
            productModel = getIntent().getParcelableExtra("product_model");
            if(productModel!= null) list_images = productModel.getImages();
            setData();
        }

        // Launchers must be registered here, before the activity starts, as AndroidX requires of
        // registerForActivityResult.
        requestLauncher();
        setToolbar();
        binding.btnSubmitReview.setOnClickListener(this);
        binding.toolbar.ivCrossToolbar.setOnClickListener(this);
        binding.layoutImages.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);
        setAdapter();
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Applies the saved language before the base context is attached, so every resource this
        // screen loads uses that locale.
        LocaleHelper.setLocale(context, LocaleHelper.getLanguage(context));
        super.attachBaseContext(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the view as attached again so presenter callbacks reach this screen; onDestroy
        // clears the mark.
        presenter.onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target path so onCreate can restore it.
        if (photoFile != null)
            outState.putString("photo_file_path", photoFile.getAbsolutePath());
    }

    private void setAdapter() {
        images_adapter = new ReviewImagesAdapter(this, list_review_images, this);
        binding.recyclerImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerImages.setAdapter(images_adapter);
    }

    private void setToolbar() {
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.layoutCrossButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivCrossToolbar.setOnClickListener(this);
        binding.toolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(getString(R.string.write_review1));
    }

    private void setData() {
        binding.tvProductName.setText(productModel.getTitle());
        // Only the first product image is shown; with no images, the image view is left as laid
        // out.
        if(list_images!=null && list_images.size()>0) {
            Glide.with(getApplicationContext()).load(list_images.get(0).getUrl()).into(binding.ivImage);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cross_toolbar:
                onBackPressed();
                break;
            case R.id.btn_submit_review:
                // Connectivity is checked before any upload or request; when offline, the
                // no-internet screen opens instead.
                if(InternetConnection.isInternetConnected(WriteReviewActivity.this))
                    submitReview();
                else
                    showNoInternetView();
                break;
            case R.id.add_image:
                // Adding is refused at exactly five photos.
                if (list_review_images != null && list_review_images.size() == 5) {
                    CommonMethods.showToastLengthLong(getApplicationContext(), getString(R.string.maximum_limit_exceed));
                } else
                    openDialog();
                break;
        }
    }

    private void submitReview() {
        if(isLogin()) {
            String comments = binding.etReview.getText().toString();
            // The rating is truncated to a whole number, so 0.5 becomes 0 and is rejected below,
            // while 3.5 becomes 3.
            float rating = (int) binding.ratingbar.getRating();
            if (comments.isEmpty()) {
                CommonMethods.showToast(getApplicationContext(), getString(R.string.please_write_comments));
            } else if (rating < 1) {
                CommonMethods.showToast(getApplicationContext(), getString(R.string.rate_the_product));
            } else {
                request = new ReviewRequest();
                request.setComments(comments);
                request.setProduct_id(String.valueOf(productModel.getId()));
                request.setRating((int) rating);
                // With no photos, the review is posted at once with an empty image list, and the
                // presenter shows its own loader.
                if(list_review_images==null || list_review_images.size()==0){
                    request.setReview_images(review_images);
                    presenter.writeReview(request,true);
                }
                else {
                  // Start the image uploads over from the first picture
                  uploadIndex = 0;
                  // Clearing drops the strings from an earlier attempt, so a retry does not send
                  // duplicate image entries.
                  review_images.clear();
                  uploadImages(0);
                }
            }
        }
        else {
        // Not signed in: the sign-in screen opens for a result, which onActivityResult handles.
        startActivityForResult(new Intent(WriteReviewActivity.this, SignInActivity.class), REQUEST_LOGIN);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    /**
     * Step of the upload chain: each successful upload calls result_uploadImage, which calls this
     * with the next index. For three photos, indexes 0, 1 and 2 upload and index 3 posts the
     * review. The loader is false there because the upload's progress dialog is still showing.
     */
    private void uploadImages(int index) {
        if(index == list_review_images.size()){
            request.setReview_images(review_images);
            presenter.writeReview(request,false);
        }
        else
            presenter.uploadReviewImage(list_review_images.get(index));
    }

    /**
     * Bottom sheet offering camera, gallery or cancel; each choice dismisses the sheet before
     * acting.
     */
    private void openDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(WriteReviewActivity.this);
        View contentView = getLayoutInflater().inflate(R.layout.bottumsheet_dialog, null);
        dialog.setContentView(contentView);
        dialog.show();
        TextView cameraText = contentView.findViewById(R.id.camera);
        TextView galleryText = contentView.findViewById(R.id.gallery);
        TextView cancelText = contentView.findViewById(R.id.cancel);
        cameraText.setOnClickListener(v -> {
            dialog.dismiss();
            checkCameraPermissions();
        });

        galleryText.setOnClickListener(v -> {
            dialog.dismiss();
            // The gallery picker opens with no permission check; the picked content is read later
            // through the content resolver.
            openGalleryIntent();
        });

        cancelText.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Starts the camera only on devices that report any camera. A new file in app storage is
     * exposed through the FileProvider authority packageName + ".provider" and passed as
     * EXTRA_OUTPUT, so the camera writes the full image there. The result arrives in
     * requestCameraLauncher.
     */
    private void openCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
            }
            // If the file could not be created, nothing is launched and no message is shown.
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                requestCameraLauncher.launch(takePictureIntent);
            }
        }
    }

    private void openGalleryIntent() {
        // Any image MIME type is accepted; the picked Uri arrives in requestGalleryLauncher.
        requestGalleryLauncher.launch("image/*");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonMethods.showErrorLogs("abc",requestCode + "==");
        // Handles the sign-in result. It needs requestCode REQUEST_LOGIN and a resultCode equal to
        // REQUEST_CODE_CAMERA_PERMISSION (101), and data must carry a login_result extra.
        if (resultCode == REQUEST_CODE_CAMERA_PERMISSION && requestCode == REQUEST_LOGIN) {
            if (data.hasExtra("login_result")) {
                // A successful sign-in marks the result for the caller. Submission is retried
                // whatever the outcome, and submitReview checks the token again.
                if (data.getStringExtra("login_result").equalsIgnoreCase(Constant.SUCCESS)) {
                    isSetResultRquired =true;
                }
                if(InternetConnection.isInternetConnected(WriteReviewActivity.this))
                    submitReview();
                else
                    showNoInternetView();
            }
        }
    }

    private void showNoInternetView() {
        Intent intent = new Intent(this, NoInternetActivity.class);
        // Opens the no-internet screen for a result with request code 12345.
        startActivityForResult(intent,12345);
    }

    @Override
    public void onBackPressed() {
        if (isSetResultRquired)
            setResult(RESULTCODE_WRITE_REVIEW);
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
        // On Lollipop and later, the activity finishes after any shared-element transition runs in
        // reverse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) finishAfterTransition();
        else finish();
    }

    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void onError(String msg) {
        // The loader is dismissed so the screen is usable again behind the error toast.
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getApplicationContext(), msg);
    }

    @Override
    public void result_writeReview(WriteReviewResponse response) {
        // A missing or empty message leaves the screen open with no feedback; the presenter has
        // already hidden the loader.
        if (response.getMessage() != null && !response.getMessage().isEmpty()) {
            showDialog(response.getMessage());
        }

    }

    @Override
    public void result_uploadImage(UploadImageResponse response) {
        // The response message is stored as this photo's entry in the review; a null response
        // starts no further upload and posts nothing.
        if(response != null){
            review_images.add(response.getMessage());
            // The pre-increment passes the next index; after the last photo it equals the list
            // size, which triggers the post.
            uploadImages(++uploadIndex);

        }
    }

    @Override
    public void onFailur(Throwable t) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getApplicationContext(), getString(R.string.something_wrong));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching makes the presenter drop any callbacks that arrive after destruction.
        presenter.onDetach();
    }

    private void showDialog(String msg) {
        ProgressDialog.dismissProgressDialog();
        AlertDialog alertDialog = new AlertDialog.Builder(WriteReviewActivity.this).create();
        alertDialog.setMessage(msg);
        // The dialog can't be cancelled, so OK is the only way out, and OK also closes this screen
        // through onBackPressed.
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                onBackPressed();
            }
        });
        alertDialog.show();
    }

    @Override
    public void OnListItemClick(int position) {
        // Removes the tapped photo so it is not uploaded; the adapter supplies the position.
        list_review_images.remove(position);
        images_adapter.notifyDataSetChanged();
        checkListSize();
    }

    private void checkListSize() {

    }

    private boolean isLogin() {
        // Signed in means a non-empty stored access token; the token is also kept in auth_token.
        auth_token = CommonMethods.getAccessToken(WriteReviewActivity.this).getAccessToken();
        return auth_token != null && !auth_token.isEmpty();
    }

    private void requestLauncher() {
        // Storage permission result: granted opens the gallery, refused offers the app settings.
        requestExternalStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (result) {
                openGalleryIntent();
            } else {
                OpenCameraPermissionAlertDialog(getString(R.string.permission_external_storage_required), true);
            }
        });

        // Camera permission result: granted opens the camera, refused shows a dialog leading to
        // app settings.
        requestCameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (result) {
                openCameraIntent();
            } else {
                OpenCameraPermissionAlertDialog(getString(R.string.permission_camera_required), true);
            }
        });

        // Only RESULT_OK adds the photo, so a cancelled capture leaves the list unchanged.
        // photoFile here is the target set in openCameraIntent or restored in onCreate.
        requestCameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Asks the media scanner to index the new file before it is listed.
                refreshGallery(this, photoFile.getAbsolutePath());
                list_review_images.add(photoFile);
                images_adapter.notifyDataSetChanged();
                checkListSize();
            }
        });

        requestGalleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {

                try {
                    if (result != null) {
                        // The picked content is copied into a new local file because uploads take
                        // a File, not a Uri.
                        File destinationFilename = createImageFile();
                        InputStream ins = getContentResolver().openInputStream(result);
                        FileOutputStream fos = new FileOutputStream(destinationFilename);
                        IOUtils.copyStream(ins, fos);
                        fos.close();
                        ins.close();
                        photoFile = destinationFilename;
                        list_review_images.add(photoFile);
                        images_adapter.notifyDataSetChanged();
                        checkListSize();
                    } else
                        CommonMethods.showToast(getApplicationContext(), getString(R.string.picked_image_error));

                } catch (Exception ex) {
                    // A copy failure is only logged, and the photo is not added.
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * With openAppSetting true, OK opens this app's system settings. With false, OK asks for the
     * camera permission again through the platform request using REQUEST_CODE_CAMERA_PERMISSION.
     * Cancel only closes the dialog.
     */
    private void OpenCameraPermissionAlertDialog(String message, boolean openAppSetting) {
        androidx.appcompat.app.AlertDialog builder = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!openAppSetting)
                            ActivityCompat.requestPermissions(WriteReviewActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);

                        else
                            openAppSettings();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        builder.setTitle(getString(R.string.alert));
        builder.show();
    }

    public void openAppSettings() {
        Intent intent = new Intent();
        // The package URI makes the settings screen open on this app's details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri);
        startActivity(intent);
    }


    /**
     * The name built below is only the prefix: createTempFile appends a unique part plus .jpg, so
     * two calls in the same millisecond still get different files. The file goes into the app's
     * Pictures folder on external storage.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "temp_" + System.currentTimeMillis() + ".jpg";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File parentDir = new File(storageDir.getAbsolutePath() + "/" + "Microless");

        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    private void checkCameraPermissions() {
        if (ContextCompat.checkSelfPermission(WriteReviewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            openCameraIntent();
        else {
            // After an earlier refusal the user is sent to app settings. Otherwise the system
            // prompt is shown, and its answer arrives in requestCameraPermissionLauncher.
            if (ActivityCompat.shouldShowRequestPermissionRationale(WriteReviewActivity.this, Manifest.permission.CAMERA))
                OpenCameraPermissionAlertDialog(getString(R.string.allowCameraPermissionsFromAppSetting), true);
            else
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    private void checkExternalStoragePermissions() {
        // Same pattern as checkCameraPermissions, for write access to external storage, and it
        // ends in the gallery picker.
        if (ContextCompat.checkSelfPermission(WriteReviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            openGalleryIntent();

        else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(WriteReviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                OpenCameraPermissionAlertDialog(getString(R.string.permission_external_storage_required), true);
            else
                requestExternalStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private static void refreshGallery(Context context, String filePath) {
        // The scan-completion callback does nothing, so nothing waits for the scan to finish.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }
}
