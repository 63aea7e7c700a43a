/*
 * Shows a product's rating summary and its full review list, and sends the user either to write a
 * review or to sign in first. onCreateView inflates the data-bound layout and reads the product
 * and reviews from the fragment arguments. Only when arguments exist does it fill the views
 * through bindData, which passes a non-empty review list on to setAdapter. The write-review button
 * is wired on every creation, even when there are no arguments.
 */
package com.ixdevia.microless.ui.home.fragments.viewmore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.FragmentViewMoreReviewBinding;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Review;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.viewmore.adapter.ReviewAdapter;
import com.ixdevia.microless.ui.home.write_review.WriteReviewActivity;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;
import java.util.Locale;

public class ViewMoreReviewFragment extends Fragment implements View.OnClickListener {

    private FragmentViewMoreReviewBinding binding;
    private ProductModel productModel;
    private ArrayList<Review> reviewList;
    /**
     * Request code for the sign-in screen; the write-review screen is started with 1001 instead,
     * so the two results can be told apart.
     */
    private final static int REQUESTCODE_LOGIN = 1003;


    public ViewMoreReviewFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_more_review, container, false);
        View view = binding.getRoot();

        // When arguments exist they must hold a product under "product_model", because bindData
        // dereferences it without a null check.
        Bundle bundle = getArguments();
        if (bundle != null) {
            productModel = bundle.getParcelable("product_model");
            reviewList = bundle.getParcelableArrayList("review_list");
            bindData();
        }
        binding.btnWriteReview.setOnClickListener(this);
        return view;
    }

    private void bindData() {
        binding.ratingbar.setRating(productModel.getAverageRating());
        binding.tvProductName.setText(productModel.getTitle());

        // The first image is loaded with the application context, so the Glide request follows the
        // application lifecycle; with no images the view keeps what the layout sets.
        if (getActivity() != null && productModel.getImages() != null && productModel.getImages().size() > 0) {
            Glide.with(getActivity().getApplicationContext()).load(productModel.getImages().get(0).getUrl()).into(binding.ivImage);
        }
        binding.tvReviewCount.setText(String.valueOf(productModel.getAverageRating()));
        // A count of one or more shows the rating row with a singular or plural label; null or
        // below one hides the row and shows the no-review text.
        if (productModel.getRatingCount() != null && productModel.getRatingCount() >= 1) {
            binding.layoutRatingview.setVisibility(View.VISIBLE);
            if (productModel.getRatingCount() >= 2) {
                // The count is printed with no decimals and the localized label appended: a count
                // of 12.0 gives "12 " plus the plural string, while 1.0 takes the singular branch
                // below.
                String s = String.format(Locale.US, "%" + ".0f " + getString(R.string.reviews), productModel.getRatingCount());
                binding.tvNoreview.setText(s);
            } else {
                String s = String.format(Locale.US, "%" + ".0f " + getString(R.string.review), productModel.getRatingCount());
                binding.tvNoreview.setText(s);
            }

        } else {
            binding.layoutRatingview.setVisibility(View.GONE);
            binding.tvNoreview.setText(getString(R.string.no_review));
        }


        // Without at least one review no adapter is set, so the list stays empty.
        if (reviewList != null && reviewList.size() > 0) {
            setAdapter();
        }
    }


    private void setAdapter() {
        // PRODUCT_REVIEW_FRAGMENT lifts the adapter's three-row cap, and false selects the
        // view-more separator for each row.
        ReviewAdapter adapter = new ReviewAdapter(getActivity(), reviewList, Constant.ProductReview.PRODUCT_REVIEW_FRAGMENT, false);
        binding.recyclerReview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerReview.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerReview.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_write_review:
                // Signed-in users go to the write-review screen with the product parcel, and
                // others go to sign-in tagged with this fragment's origin constant. Both screens
                // are started from the fragment so their results come back to it, and the slide
                // transition is applied to the host activity right after the start call.
                if (CommonMethods.isUserLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), WriteReviewActivity.class);
                    intent.putExtra("product_model", productModel);
                    startActivityForResult(intent, 1001);
                    if (getActivity() != null) {
                        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                    }
                } else {
                    Intent loginIntent = new Intent(getActivity(), SignInActivity.class);
                    loginIntent.putExtra("from", Constant.VIEW_MORE_REVIEW_FRAGMENT);
                    startActivityForResult(loginIntent, REQUESTCODE_LOGIN);
                    if (getActivity() != null) {
                        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                    }
                }
                break;
        }
    }


}
