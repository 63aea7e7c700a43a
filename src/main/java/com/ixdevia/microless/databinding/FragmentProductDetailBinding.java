/*
 * Holds typed references to the views of the fragment_product_detail layout, plus static factories
 * that either inflate that layout or attach to a copy already inflated. The inflate overloads pass
 * the layout id, an optional parent, the attach flag and a binding component to
 * ViewDataBinding.inflateInternal. The bind overloads pass an existing root view to the base class
 * bind. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. Because the class is abstract, every factory returns an
 * instance of some concrete subclass, whose constructor hands each view up to the constructor
 * here; after that the fields never change.
 */
package com.ixdevia.microless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdevia.microless.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Extends ViewDataBinding, which keeps the root view, the binding component and the local field
 * count given to its constructor. The body declares only view fields, one constructor and static
 * factories, with no binding variables or setters, so nothing in it schedules a rebind.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addedToCart;

  @NonNull
  public final TextView bestSeller;

  @NonNull
  public final View bottomSheet;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final TextView btnWriteReviews;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final TextView cartTotalValue;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView condition;

  @NonNull
  public final View conditionTopLine;

  @NonNull
  public final TextView continueShopping;

  @NonNull
  public final RelativeLayout deliveryParent;

  @NonNull
  public final View deliveryTopLine;

  @NonNull
  public final ImageView diamond;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final View dropShadowAtTop;

  @NonNull
  public final RelativeLayout emptyViewForMargin;

  @NonNull
  public final TextView fiveStar;

  @NonNull
  public final TextView fourStar;

  @NonNull
  public final TextView frequentyBoughtTogether;

  @NonNull
  public final LinearLayout includedProduct;

  /**
   * CircleIndicator draws one dot per page only after it is linked to a ViewPager through its
   * setViewPager call. Nothing in this class makes that link, so the caller must do it once
   * viewpagerImages has an adapter.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView ivItemStatus;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final RelativeLayout layoutAddtocart;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final RelativeLayout layoutCheckcout;

  @NonNull
  public final RelativeLayout layoutCondition;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutDiscount;

  /**
   * Typed as the binding of an included layout, not as a View. Its own fields hold that layout's
   * views, and its getRoot() returns the included root, which is what a caller must use to show,
   * hide or measure the whole block.
   */
  @NonNull
  public final LayoutGiftcardBinding layoutGiftcard;

  /**
   * Same pattern as layoutGiftcard: a nested binding object, so changes to the block as a whole go
   * through layoutGiftcardAmount.getRoot() rather than the field itself.
   */
  @NonNull
  public final LayoutGiftcardAmountBinding layoutGiftcardAmount;

  @NonNull
  public final RelativeLayout layoutIncludedProduct;

  @NonNull
  public final ConstraintLayout layoutNoReview;

  @NonNull
  public final RelativeLayout layoutNotifyMe;

  @NonNull
  public final RelativeLayout layoutOverall;

  @NonNull
  public final RelativeLayout layoutOverallRating;

  @NonNull
  public final RelativeLayout layoutOverview;

  @NonNull
  public final RelativeLayout layoutProductOffer;

  @NonNull
  public final RelativeLayout layoutQty;

  @NonNull
  public final RelativeLayout layoutRatingview;

  @NonNull
  public final RelativeLayout layoutReturnExchangeMessage;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final RelativeLayout layoutSalerName;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutSimilarProduct;

  @NonNull
  public final RelativeLayout layoutSpecification;

  @NonNull
  public final LinearLayout layoutTextOverview;

  @NonNull
  public final LinearLayout layoutTextSpecification;

  @NonNull
  public final RelativeLayout layoutTogetherProduct;

  @NonNull
  public final RelativeLayout layoutViewmore;

  @NonNull
  public final LinearLayout layoutWarranty;

  @NonNull
  public final RelativeLayout layoutWebviewOverview;

  @NonNull
  public final RelativeLayout layoutviewpagerImages;

  @NonNull
  public final View line;

  @NonNull
  public final View lineAboveviewmore;

  @NonNull
  public final View lineOverallrating;

  @NonNull
  public final View lineRightRelivew;

  @NonNull
  public final View lineSpecification;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final TextView noReviewMsg;

  @NonNull
  public final RelativeLayout offerNoteParent;

  @NonNull
  public final TextView offerNoteTxt;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView offerTextSecond;

  @NonNull
  public final TextView oneStar;

  @NonNull
  public final TextView overview;

  @NonNull
  public final RelativeLayout priceParent;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout quantityParent;

  /**
   * RatingBar stores its value as progress on an underlying ProgressBar. A rating passed to
   * setRating is rounded to whole progress units and clamped to the bar's maximum, so a value
   * above the number of stars shows as full.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RatingBar ratingbarOverall;

  /**
   * None of the RecyclerView fields shows items until the caller sets both an adapter and a layout
   * manager. The binding sets neither, so a screen that skips one of them shows an empty list
   * without any error.
   */
  @NonNull
  public final RecyclerView recyclerBoughtTogether;

  @NonNull
  public final RecyclerView recyclerIncludedProducts;

  @NonNull
  public final RecyclerView recyclerQty;

  @NonNull
  public final RecyclerView recyclerReview;

  @NonNull
  public final RecyclerView recyclerSimilarProducts;

  @NonNull
  public final RecyclerView recyclerSpecification;

  @NonNull
  public final RecyclerView recyclerTogetherProduct;

  @NonNull
  public final RecyclerView recyclerVarients;

  @NonNull
  public final RecyclerView recyclerWarranty;

  @NonNull
  public final TextView reviews;

  @NonNull
  public final ImageView rightArrowChangeCountry;

  /**
   * A NestedScrollView accepts only one direct child and throws IllegalStateException if a second
   * is added. New sections must therefore go inside that child, not beside it.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView sellerIcon;

  @NonNull
  public final RelativeLayout sellerNameParent;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final LinearLayout similarProduct;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView threeStar;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final LinearLayout togetherProduct;

  @NonNull
  public final ImageView truck;

  @NonNull
  public final TextView tvBasedonReview;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryDay;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvIncludedProduct;

  @NonNull
  public final TextView tvItemReturnExchangeMessage;

  @NonNull
  public final TextView tvLeftInstock;

  @NonNull
  public final TextView tvNoreview;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvOffersPrice;

  @NonNull
  public final TextView tvOutofstock;

  @NonNull
  public final TextView tvOverallRating;

  @NonNull
  public final TextView tvOverallRatingCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductRegularprice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvSelerName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSimilarProduct;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTogetherProduct;

  @NonNull
  public final TextView tvWarranty;

  @NonNull
  public final TextView twoStar;

  @NonNull
  public final View viewFivestart;

  @NonNull
  public final View viewFourstart;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView viewMoreOverview;

  @NonNull
  public final TextView viewMoreSpecification;

  @NonNull
  public final RelativeLayout viewMoreSpecificationParent;

  @NonNull
  public final View viewOneStar;

  @NonNull
  public final TextView viewProductOffers;

  @NonNull
  public final View viewThreeStar;

  @NonNull
  public final View viewTransparent;

  @NonNull
  public final View viewTwoStar;

  /**
   * ViewPager shows pages only after a PagerAdapter is set. If that adapter's item count changes,
   * the caller must call notifyDataSetChanged before the next layout pass, or ViewPager throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewPager viewpagerImages;

  @NonNull
  public final View warrantyTopLine;

  /**
   * The WebView starts blank and loads nothing until the caller calls loadUrl or
   * loadDataWithBaseURL. JavaScript stays off unless the caller enables it in the view's
   * WebSettings.
   */
  @NonNull
  public final WebView webviewOverview;

  @NonNull
  public final RelativeLayout wishlist;

  @NonNull
  public final TextView writeReview;

  @NonNull
  public final View yelowLine;

  /**
   * Protected, so only subclasses and classes in this package can call it. Arguments bind by
   * position in the exact order declared here, and many neighbouring parameters share a type.
   * Swapping two TextView or RelativeLayout arguments therefore compiles but wires the wrong view
   * into a field. _bindingComponent and _localFieldCount go straight to the base class, where the
   * count sizes its table of observed local fields.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addedToCart, TextView bestSeller, View bottomSheet,
      Button btnAddToCart, Button btnNotify, TextView btnWriteReviews, TextView cartTotal,
      TextView cartTotalValue, TextView checkout, ImageView close, TextView condition, View conditionTopLine,
      TextView continueShopping, RelativeLayout deliveryParent, View deliveryTopLine, ImageView diamond, TextView discountValue,
      View dropShadowAtTop, RelativeLayout emptyViewForMargin, TextView fiveStar, TextView fourStar,
      TextView frequentyBoughtTogether, LinearLayout includedProduct, CircleIndicator indicator,
      ImageView infoIcon, ImageView ivItemStatus, ImageView ivOffer, ImageView ivShare, ImageView ivWishlist,
      RelativeLayout layoutAddtocart, LinearLayout layoutButtons, RelativeLayout layoutCart,
      RelativeLayout layoutCheckcout, RelativeLayout layoutCondition, RelativeLayout layoutDetail,
      LinearLayout layoutDiscount, LayoutGiftcardBinding layoutGiftcard,
      LayoutGiftcardAmountBinding layoutGiftcardAmount, RelativeLayout layoutIncludedProduct,
      ConstraintLayout layoutNoReview, RelativeLayout layoutNotifyMe, RelativeLayout layoutOverall,
      RelativeLayout layoutOverallRating, RelativeLayout layoutOverview, RelativeLayout layoutProductOffer,
      RelativeLayout layoutQty, RelativeLayout layoutRatingview, RelativeLayout layoutReturnExchangeMessage,
      LinearLayout layoutReview, RelativeLayout layoutSalerName, RelativeLayout layoutShare,
      RelativeLayout layoutSimilarProduct, RelativeLayout layoutSpecification, LinearLayout layoutTextOverview,
      LinearLayout layoutTextSpecification, RelativeLayout layoutTogetherProduct, RelativeLayout layoutViewmore,
      LinearLayout layoutWarranty, RelativeLayout layoutWebviewOverview, RelativeLayout layoutviewpagerImages,
      View line, View lineAboveviewmore, View lineOverallrating, View lineRightRelivew,
      View lineSpecification, RelativeLayout mainParent, TextView noReviewMsg, RelativeLayout offerNoteParent,
      TextView offerNoteTxt, TextView offerText, TextView offerTextSecond, TextView oneStar,
      TextView overview, RelativeLayout priceParent, TextView productName, RelativeLayout quantityParent,
      RatingBar ratingbar, RatingBar ratingbarOverall, RecyclerView recyclerBoughtTogether,
      RecyclerView recyclerIncludedProducts, RecyclerView recyclerQty, RecyclerView recyclerReview,
      RecyclerView recyclerSimilarProducts, RecyclerView recyclerSpecification,
      RecyclerView recyclerTogetherProduct, RecyclerView recyclerVarients, RecyclerView recyclerWarranty,
      TextView reviews, ImageView rightArrowChangeCountry, NestedScrollView scrollview, ImageView sellerIcon,
      RelativeLayout sellerNameParent, RelativeLayout share, LinearLayout similarProduct,
      TextView specification, TextView threeStar, ImageView tick, LinearLayout togetherProduct,
      ImageView truck, TextView tvBasedonReview, TextView tvCondition, TextView tvDelivery,
      TextView tvDeliveryDay, TextView tvFreeShipping, TextView tvIncludedProduct,
      TextView tvItemReturnExchangeMessage, TextView tvLeftInstock, TextView tvNoreview,
      TextView tvOffers, TextView tvOffersPrice, TextView tvOutofstock, TextView tvOverallRating,
      TextView tvOverallRatingCount, TextView tvProductName, TextView tvProductPrice,
      TextView tvProductRegularprice, TextView tvQuantity, TextView tvReviewCount, TextView tvSelerName,
      TextView tvShare, TextView tvSimilarProduct, TextView tvTax, TextView tvTogetherProduct,
      TextView tvWarranty, TextView twoStar, View viewFivestart, View viewFourstart, TextView viewMore,
      TextView viewMoreOverview, TextView viewMoreSpecification,
      RelativeLayout viewMoreSpecificationParent, View viewOneStar, TextView viewProductOffers,
      View viewThreeStar, View viewTransparent, View viewTwoStar, ViewPager viewpagerImages,
      View warrantyTopLine, WebView webviewOverview, RelativeLayout wishlist, TextView writeReview,
      View yelowLine) {
    // Java requires the super call first, so the base class has stored the root view and component
    // before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument reference into its final field. A final field left unassigned
    // would not compile, so adding a view means adding a field, a parameter and an assignment
    // together.
    this.addedToCart = addedToCart;
    this.bestSeller = bestSeller;
    this.bottomSheet = bottomSheet;
    this.btnAddToCart = btnAddToCart;
    this.btnNotify = btnNotify;
    this.btnWriteReviews = btnWriteReviews;
    this.cartTotal = cartTotal;
    this.cartTotalValue = cartTotalValue;
    this.checkout = checkout;
    this.close = close;
    this.condition = condition;
    this.conditionTopLine = conditionTopLine;
    this.continueShopping = continueShopping;
    this.deliveryParent = deliveryParent;
    this.deliveryTopLine = deliveryTopLine;
    this.diamond = diamond;
    this.discountValue = discountValue;
    this.dropShadowAtTop = dropShadowAtTop;
    this.emptyViewForMargin = emptyViewForMargin;
    this.fiveStar = fiveStar;
    this.fourStar = fourStar;
    this.frequentyBoughtTogether = frequentyBoughtTogether;
    this.includedProduct = includedProduct;
    this.indicator = indicator;
    this.infoIcon = infoIcon;
    this.ivItemStatus = ivItemStatus;
    this.ivOffer = ivOffer;
    this.ivShare = ivShare;
    this.ivWishlist = ivWishlist;
    this.layoutAddtocart = layoutAddtocart;
    this.layoutButtons = layoutButtons;
    this.layoutCart = layoutCart;
    this.layoutCheckcout = layoutCheckcout;
    this.layoutCondition = layoutCondition;
    this.layoutDetail = layoutDetail;
    this.layoutDiscount = layoutDiscount;
    // The two nested bindings are stored like the views. Their root views sit inside this layout's
    // tree, so they are created and released together with it.
    this.layoutGiftcard = layoutGiftcard;
    this.layoutGiftcardAmount = layoutGiftcardAmount;
    this.layoutIncludedProduct = layoutIncludedProduct;
    this.layoutNoReview = layoutNoReview;
    this.layoutNotifyMe = layoutNotifyMe;
    this.layoutOverall = layoutOverall;
    this.layoutOverallRating = layoutOverallRating;
    this.layoutOverview = layoutOverview;
    this.layoutProductOffer = layoutProductOffer;
    this.layoutQty = layoutQty;
    this.layoutRatingview = layoutRatingview;
    this.layoutReturnExchangeMessage = layoutReturnExchangeMessage;
    this.layoutReview = layoutReview;
    this.layoutSalerName = layoutSalerName;
    this.layoutShare = layoutShare;
    this.layoutSimilarProduct = layoutSimilarProduct;
    this.layoutSpecification = layoutSpecification;
    this.layoutTextOverview = layoutTextOverview;
    this.layoutTextSpecification = layoutTextSpecification;
    this.layoutTogetherProduct = layoutTogetherProduct;
    this.layoutViewmore = layoutViewmore;
    this.layoutWarranty = layoutWarranty;
    this.layoutWebviewOverview = layoutWebviewOverview;
    this.layoutviewpagerImages = layoutviewpagerImages;
    this.line = line;
    this.lineAboveviewmore = lineAboveviewmore;
    this.lineOverallrating = lineOverallrating;
    this.lineRightRelivew = lineRightRelivew;
    this.lineSpecification = lineSpecification;
    this.mainParent = mainParent;
    this.noReviewMsg = noReviewMsg;
    this.offerNoteParent = offerNoteParent;
    this.offerNoteTxt = offerNoteTxt;
    this.offerText = offerText;
    this.offerTextSecond = offerTextSecond;
    this.oneStar = oneStar;
    this.overview = overview;
    this.priceParent = priceParent;
    this.productName = productName;
    this.quantityParent = quantityParent;
    this.ratingbar = ratingbar;
    this.ratingbarOverall = ratingbarOverall;
    this.recyclerBoughtTogether = recyclerBoughtTogether;
    this.recyclerIncludedProducts = recyclerIncludedProducts;
    this.recyclerQty = recyclerQty;
    this.recyclerReview = recyclerReview;
    this.recyclerSimilarProducts = recyclerSimilarProducts;
    this.recyclerSpecification = recyclerSpecification;
    this.recyclerTogetherProduct = recyclerTogetherProduct;
    this.recyclerVarients = recyclerVarients;
    this.recyclerWarranty = recyclerWarranty;
    this.reviews = reviews;
    this.rightArrowChangeCountry = rightArrowChangeCountry;
    this.scrollview = scrollview;
    this.sellerIcon = sellerIcon;
    this.sellerNameParent = sellerNameParent;
    this.share = share;
    this.similarProduct = similarProduct;
    this.specification = specification;
    this.threeStar = threeStar;
    this.tick = tick;
    this.togetherProduct = togetherProduct;
    this.truck = truck;
    this.tvBasedonReview = tvBasedonReview;
    this.tvCondition = tvCondition;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryDay = tvDeliveryDay;
    this.tvFreeShipping = tvFreeShipping;
    this.tvIncludedProduct = tvIncludedProduct;
    this.tvItemReturnExchangeMessage = tvItemReturnExchangeMessage;
    this.tvLeftInstock = tvLeftInstock;
    this.tvNoreview = tvNoreview;
    this.tvOffers = tvOffers;
    this.tvOffersPrice = tvOffersPrice;
    this.tvOutofstock = tvOutofstock;
    this.tvOverallRating = tvOverallRating;
    this.tvOverallRatingCount = tvOverallRatingCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductRegularprice = tvProductRegularprice;
    this.tvQuantity = tvQuantity;
    this.tvReviewCount = tvReviewCount;
    this.tvSelerName = tvSelerName;
    this.tvShare = tvShare;
    this.tvSimilarProduct = tvSimilarProduct;
    this.tvTax = tvTax;
    this.tvTogetherProduct = tvTogetherProduct;
    this.tvWarranty = tvWarranty;
    this.twoStar = twoStar;
    this.viewFivestart = viewFivestart;
    this.viewFourstart = viewFourstart;
    this.viewMore = viewMore;
    this.viewMoreOverview = viewMoreOverview;
    this.viewMoreSpecification = viewMoreSpecification;
    this.viewMoreSpecificationParent = viewMoreSpecificationParent;
    this.viewOneStar = viewOneStar;
    this.viewProductOffers = viewProductOffers;
    this.viewThreeStar = viewThreeStar;
    this.viewTransparent = viewTransparent;
    this.viewTwoStar = viewTwoStar;
    this.viewpagerImages = viewpagerImages;
    this.warrantyTopLine = warrantyTopLine;
    this.webviewOverview = webviewOverview;
    this.wishlist = wishlist;
    this.writeReview = writeReview;
    this.yelowLine = yelowLine;
  }

  /**
   * If root is non-null, it supplies LayoutParams for the layout's top view even when attachToRoot
   * is false; when attachToRoot is true, the view is also added to root. getDefaultComponent()
   * returns whatever was set through DataBindingUtil.setDefaultComponent, or null if nothing was.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The three-argument version above
   * forwards here with the default component, so both end up in inflateInternal with the same
   * layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands these arguments to DataBindingUtil.inflate, which inflates the layout
    // and binds its root. The explicit type argument lets the generic result come back as this
    // type without a cast at the call site.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root view somewhere
   * themselves, such as a dialog or setContentView.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout attributes on the layout's top element are not turned into
    // LayoutParams. The parent the view is later added to applies its own defaults instead.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first, then the view and the layout id, an order that
    // differs from this method's own parameters. It returns a ViewDataBinding, which the cast
    // narrows to this type; no null check is made, so the base method's result reaches the caller
    // as is.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
