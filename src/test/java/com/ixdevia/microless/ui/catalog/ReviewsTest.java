/*
 * Robolectric journeys over product reviews: the full review list behind View more, and
 * WriteReviewActivity built from the intent that the page starts for a result. openWriter signs in
 * a freshly registered user first, and pickPhoto feeds the activity a gallery result backed by a
 * registered content stream, once per photo. A published review is confirmed by fetching product
 * 107's reviews from the test server and locating the review's JSON by its text.
 */
package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.viewmore.ViewMoreReviewFragment;
import com.ixdevia.microless.ui.home.write_review.WriteReviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/** All reviews, and writing a review with photos. */
public class ReviewsTest extends DetailJourneyBase {

    private static final String PHONE = "Aurora X5 Smartphone 128 GB, Midnight Black";

    /** The page shows the first three reviews; View more lists all four. */
    @Test
    public void viewMoreListsEveryReview() {
        startHome();
        View page = tapProduct(PHONE, ProductDetailFragment.class).getView();
        RecyclerView first = page.findViewById(R.id.recycler_review);
        waitFor(() -> first.getVisibility() == View.VISIBLE && first.getChildCount() > 0);
        // Only three reviews are bound on the page, although the product has four.
        assertEquals(3, first.getChildCount());

        page.findViewById(R.id.view_more).performClick();
        View all = waitForScreen(ViewMoreReviewFragment.class).getView();
        // All four rows must be bound before any name is read from the screen.
        waitFor(() -> ((RecyclerView) all.findViewById(R.id.recycler_review)).getChildCount() == 4);
        assertEquals(PHONE, ((TextView) all.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("4 reviews", ((TextView) all.findViewById(R.id.tv_noreview)).getText().toString());
        for (String name : new String[]{"Omar K.", "Sara M.", "Anil P.", "Lena V."}) {
            assertTrue(texts(all).toString(), texts(all).contains(name));
        }
    }

    /** Five photos are uploaded one by one, then the review goes with them; a sixth is refused. */
    @Test
    public void reviewWithFivePhotosIsPublished() {
        WriteReviewActivity writer = openWriter();
        for (int i = 1; i <= 5; i++) {
            pickPhoto(writer, i);
        }
        assertEquals(5, ((RecyclerView) writer.findViewById(R.id.recycler_images)).getAdapter().getItemCount());
        // Holding the latest dialog lets the sixth add be shown to open no new sheet, only the
        // limit toast.
        Dialog last = ShadowDialog.getLatestDialog();
        writer.findViewById(R.id.add_image).performClick();
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals(writer.getString(R.string.maximum_limit_exceed), ShadowToast.getTextOfLatestToast());

        // Four stars, tapped at the centre of the fourth star.
        tapStar(writer.findViewById(R.id.ratingbar), 4);
        ((EditText) writer.findViewById(R.id.et_review)).setText("Five photos of very good earbuds");
        writer.findViewById(R.id.btn_submit_review).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Thank you! Your review has been published.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The negative button closes the dialog, after which the writer finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(writer::isFinishing);

        // Passing null reads the reviews without a token.
        String reviews = get("product/107/reviews/", null);
        int at = reviews.indexOf("Five photos of very good earbuds");
        // at > 0 also needs text before the match, which the enclosing JSON supplies.
        assertTrue(reviews, at > 0);
        // The last {"id" before the text is taken as the start of this review's object.
        String mine = reviews.substring(reviews.lastIndexOf("{\"id\"", at));
        // Up to the first closing bracket, the image URLs are counted by splitting on their path.
        // A limit of -1 keeps trailing empty parts, so the number of parts minus one equals the
        // number of occurrences, which must be 5.
        assertEquals(mine, 5, mine.substring(0, mine.indexOf(']')).split("/media/review-images/", -1).length - 1);
    }

    /** A review needs words and at least one star before anything is sent. */
    @Test
    public void aReviewNeedsWordsAndStars() {
        WriteReviewActivity writer = openWriter();
        writer.findViewById(R.id.btn_submit_review).performClick();
        // With no text, the check for words fails first, before the rating is looked at.
        assertEquals(writer.getString(R.string.please_write_comments), ShadowToast.getTextOfLatestToast());
        ((EditText) writer.findViewById(R.id.et_review)).setText("No stars");
        writer.findViewById(R.id.btn_submit_review).performClick();
        assertEquals(writer.getString(R.string.rate_the_product), ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the server.
        assertFalse(get("product/107/reviews/", null).contains("No stars"));
    }

    /** Signed in, the earbuds' page, Write a review. */
    private WriteReviewActivity openWriter() {
        startHome();
        signInFromDrawer(registerUser("Reviewer"), PASSWORD);
        View page = tapProduct("Tonewave Buds Wireless Earbuds", ProductDetailFragment.class).getView();
        // Waiting for the View more section means the reviews part has loaded before Write a
        // review is tapped.
        waitFor(() -> page.findViewById(R.id.layout_viewmore).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.write_review).performClick();
        // Write a review starts an activity for a result, which is captured and built here by
        // hand.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(WriteReviewActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(WriteReviewActivity.class, started.intent).setup().get();
    }

    /** A tap on the n-th of the five stars. */
    private static void tapStar(View stars, int n) {
        // The centre of star n across five equal widths: for a width of 500 and n = 4, x = 500 ×
        // 3.5 / 5 = 350.
        float x = stars.getWidth() * (n - 0.5f) / 5;
        // A down and then an up event at the same vertically centred point set the rating as a tap
        // would.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));
    }

    /** Add photo › Gallery, and the picker hands back a picture. */
    private static void pickPhoto(WriteReviewActivity writer, int n) {
        writer.findViewById(R.id.add_image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.gallery).performClick();
        // Choosing Gallery starts a GET_CONTENT picker for a result, which the test answers
        // itself.
        ShadowActivity.IntentForResult picker = shadowOf(writer).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri photo = Uri.parse("content://media.test/photos/" + n);
        // A distinct URI per photo is registered with bytes, so the activity can open and read it.
        shadowOf(writer.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(("photo " + n).getBytes()));
        // RESULT_OK with the URI as data is what picking that photo returns.
        shadowOf(writer).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }
}
