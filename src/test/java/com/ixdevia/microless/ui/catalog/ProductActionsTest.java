/*
 * Covers three actions of the product detail screen, each starting from the home screen or
 * straight on a product and waiting for the page's data before acting. Dialogs, started intents
 * and the second activity are read through Robolectric shadows: the out-of-stock notice's dialogs,
 * the share chooser intent, and the gallery activity built from the intent the page tried to
 * start. The gallery test has to find the pager child that is on screen by its position rather
 * than by its child index.
 */
package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.product_images.ProductImagesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Notify me, share and the image gallery, from the product page. */
public class ProductActionsTest extends DetailJourneyBase {

    /** Out of stock, Notify me asks a guest to sign in; then POST product/stock-notify/, once per e-mail. */
    @Test
    public void notifyMeWhenBackInStock() {
        String email = registerUser("Notify");
        // Product 106 is opened directly while signed out. The wait covers the page loading its
        // out-of-stock state.
        View page = startOnProduct("106", ProductDetailFragment.class).getView();
        waitFor(() -> page.findViewById(R.id.layout_notify_me).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_outofstock).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layout_cart).getVisibility());

        // As a guest this first tap leads to sign-in rather than a request, and signInFromStarted
        // completes it on the running home activity.
        page.findViewById(R.id.btn_notify).performClick();
        signInFromStarted(home, email, PASSWORD);

        // Now signed in, the tap sends the request and answers with a dialog.
        page.findViewById(R.id.btn_notify).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(home.getString(R.string.request_send_successfully), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        // Keeping a reference lets the third tap's wait tell a new dialog from this one, because
        // the latest dialog stays set after it is dismissed.
        sent.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // A second request for the same e-mail gets the already-registered message instead of the
        // success message.
        page.findViewById(R.id.btn_notify).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != sent);
        assertEquals("We will already let you know when this product is back in stock.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Share hands the title, price and link to the system's share sheet. */
    @Test
    public void shareSendsTheTitlePriceAndLink() {
        startHome();
        View page = tapProduct("Tonewave Buds Wireless Earbuds", ProductDetailFragment.class).getView();
        // Waiting for the cart layout ensures the title and price are loaded before they are
        // shared.
        waitFor(() -> page.findViewById(R.id.layout_cart).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.share).performClick();

        // The page starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The link is the test server's base URL followed by the product path for id 107.
        assertEquals("Hey, check out Tonewave Buds Wireless Earbuds for AED 199.00 on the Shop app\n" + server.baseUrl() + "product/107/",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Tapping the second picture opens the gallery on it; a thumbnail switches the picture. */
    @Test
    public void galleryOpensOnTheTappedPicture() {
        startHome();
        View page = tapProduct("Aurora X5 Smartphone 128 GB, Midnight Black", ProductDetailFragment.class).getView();
        ViewPager pictures = page.findViewById(R.id.viewpager_images);
        waitFor(() -> pictures.getAdapter().getCount() == 2);
        // Passing false jumps without smooth scrolling, and idling the main looper then lets the
        // pager lay out at page 1.
        pictures.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The child whose left edge equals the scroll offset is the page on screen, so only that
        // child is clicked, whatever its index.
        for (int i = 0; i < pictures.getChildCount(); i++) {
            if (pictures.getChildAt(i).getLeft() == pictures.getScrollX()) {
                pictures.getChildAt(i).performClick();
            }
        }

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductImagesActivity.class.getName(), started.getComponent().getClassName());
        // The activity is not launched for real, so the gallery is built from the captured intent;
        // the next checks show it carries both images and the tapped index.
        ProductImagesActivity gallery = Robolectric.buildActivity(ProductImagesActivity.class, started).setup().get();
        ViewPager big = gallery.findViewById(R.id.productImagesViewPager);
        RecyclerView thumbs = gallery.findViewById(R.id.productImagesRecyclerView);
        assertEquals(2, big.getAdapter().getCount());
        assertEquals(1, big.getCurrentItem());
        assertEquals(2, thumbs.getAdapter().getItemCount());
        // Idling lets the thumbnail list lay out, so a view holder exists for position 0.
        shadowOf(Looper.getMainLooper()).idle();
        thumbs.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, big.getCurrentItem());

        gallery.findViewById(R.id.iv_cross_toolbar).performClick();
        assertTrue(gallery.isFinishing());
    }
}
