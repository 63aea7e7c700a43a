/*
 * Turns layout resource ids into data binding objects. getDataBinder maps an R.layout id to a
 * dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and picks one of two helper switches by that
 * id. The helper checks the root view's tag against the layout's expected string and then
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to an
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString names binding ids through
 * InnerBrLookup. The static tables are filled once and afterwards only read by the shown code.
 * Unknown ids yield null or 0, while a known layout with a missing or mismatched tag throws.
 */
package com.ixdevia.microless;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevia.microless.databinding.ActivityAddNewAddressBindingImpl;
import com.ixdevia.microless.databinding.ActivityChangeLanguageBindingImpl;
import com.ixdevia.microless.databinding.ActivityCheckoutBindingImpl;
import com.ixdevia.microless.databinding.ActivityContactDetailBindingImpl;
import com.ixdevia.microless.databinding.ActivityCountryBindingImpl;
import com.ixdevia.microless.databinding.ActivityCountryCodeBindingImpl;
import com.ixdevia.microless.databinding.ActivityCurrencyBindingImpl;
import com.ixdevia.microless.databinding.ActivityDeliverToCountryCityBindingImpl;
import com.ixdevia.microless.databinding.ActivityFiltersBindingImpl;
import com.ixdevia.microless.databinding.ActivityGiftCardDesignBindingImpl;
import com.ixdevia.microless.databinding.ActivityNoInternetBindingImpl;
import com.ixdevia.microless.databinding.ActivityOrderSummaryBindingImpl;
import com.ixdevia.microless.databinding.ActivityPaymentFromWebViewBindingImpl;
import com.ixdevia.microless.databinding.ActivityProductImagesBindingImpl;
import com.ixdevia.microless.databinding.ActivityResetPasswordBindingImpl;
import com.ixdevia.microless.databinding.ActivitySelectAddressBindingImpl;
import com.ixdevia.microless.databinding.ActivitySelfCollectionStoreBindingImpl;
import com.ixdevia.microless.databinding.ActivityShippingOptionsBindingImpl;
import com.ixdevia.microless.databinding.ActivitySignInBindingImpl;
import com.ixdevia.microless.databinding.ActivitySignUpBindingImpl;
import com.ixdevia.microless.databinding.ActivitySortByBindingImpl;
import com.ixdevia.microless.databinding.ActivityStoreDetailBindingImpl;
import com.ixdevia.microless.databinding.ActivityStoreLocatorBindingImpl;
import com.ixdevia.microless.databinding.ActivityWriteReviewBindingImpl;
import com.ixdevia.microless.databinding.CustomActivityheaderBindingImpl;
import com.ixdevia.microless.databinding.CustomCityViewBindingImpl;
import com.ixdevia.microless.databinding.CustomCountrySpinnerviewBindingImpl;
import com.ixdevia.microless.databinding.CustomCountrySpinnerviewNewBindingImpl;
import com.ixdevia.microless.databinding.CustomEdittextBindingImpl;
import com.ixdevia.microless.databinding.CustomHeaderFilterBindingImpl;
import com.ixdevia.microless.databinding.CustomPasswordViewBindingImpl;
import com.ixdevia.microless.databinding.CustomPhononoViewBindingImpl;
import com.ixdevia.microless.databinding.CustomToolbarBindingImpl;
import com.ixdevia.microless.databinding.DeleteFragmentBindingImpl;
import com.ixdevia.microless.databinding.DeleteHeaderBindingImpl;
import com.ixdevia.microless.databinding.DialogSortbyBindingImpl;
import com.ixdevia.microless.databinding.FragmentAddToCartBindingImpl;
import com.ixdevia.microless.databinding.FragmentBrandFilterBindingImpl;
import com.ixdevia.microless.databinding.FragmentChangePasswordBindingImpl;
import com.ixdevia.microless.databinding.FragmentContactUsBindingImpl;
import com.ixdevia.microless.databinding.FragmentCountryDialogBindingImpl;
import com.ixdevia.microless.databinding.FragmentDeliverToBottomSheetDialogBindingImpl;
import com.ixdevia.microless.databinding.FragmentFilterBindingImpl;
import com.ixdevia.microless.databinding.FragmentHomeBindingImpl;
import com.ixdevia.microless.databinding.FragmentIntroBindingImpl;
import com.ixdevia.microless.databinding.FragmentMyPaymentsBindingImpl;
import com.ixdevia.microless.databinding.FragmentOrderHistoryDetailBindingImpl;
import com.ixdevia.microless.databinding.FragmentOrderHistoryDetailNewBindingImpl;
import com.ixdevia.microless.databinding.FragmentOrderSumaryBindingImpl;
import com.ixdevia.microless.databinding.FragmentOrdersBindingImpl;
import com.ixdevia.microless.databinding.FragmentProductDetailBindingImpl;
import com.ixdevia.microless.databinding.FragmentProductOffersBindingImpl;
import com.ixdevia.microless.databinding.FragmentProfileBindingImpl;
import com.ixdevia.microless.databinding.FragmentSearchBindingImpl;
import com.ixdevia.microless.databinding.FragmentSubFilterBindingImpl;
import com.ixdevia.microless.databinding.FragmentTopCategoryBindingImpl;
import com.ixdevia.microless.databinding.FragmentViewMoreReviewBindingImpl;
import com.ixdevia.microless.databinding.FragmentWishlistBindingImpl;
import com.ixdevia.microless.databinding.HeaderCountrycodeBindingImpl;
import com.ixdevia.microless.databinding.HeaderDialogBindingImpl;
import com.ixdevia.microless.databinding.LayoutGiftcardAmountBindingImpl;
import com.ixdevia.microless.databinding.LayoutGiftcardBindingImpl;
import com.ixdevia.microless.databinding.LayoutGiftcardItemBindingImpl;
import com.ixdevia.microless.databinding.LayoutOrderDetailGroupAdapterBindingImpl;
import com.ixdevia.microless.databinding.LayoutOrderItemgroupBindingImpl;
import com.ixdevia.microless.databinding.LayoutOrdersItemsBindingImpl;
import com.ixdevia.microless.databinding.LayoutProductImagesBindingImpl;
import com.ixdevia.microless.databinding.LayoutSearchBarBindingImpl;
import com.ixdevia.microless.databinding.LayoutShipmentsBindingImpl;
import com.ixdevia.microless.databinding.RowBannerCarouselBindingImpl;
import com.ixdevia.microless.databinding.RowCountrycodeBindingImpl;
import com.ixdevia.microless.databinding.RowCouponAppliedBindingImpl;
import com.ixdevia.microless.databinding.RowDeliverToCountryBindingImpl;
import com.ixdevia.microless.databinding.RowDeliverySavedAddressBindingImpl;
import com.ixdevia.microless.databinding.RowLanguageBindingImpl;
import com.ixdevia.microless.databinding.RowMyPaymentsBindingImpl;
import com.ixdevia.microless.databinding.RowOrderDetailGroupitemBindingImpl;
import com.ixdevia.microless.databinding.RowOrderGroupitemBindingImpl;
import com.ixdevia.microless.databinding.RowProductOfferBindingImpl;
import com.ixdevia.microless.databinding.ViewDelivertoBindingImpl;
import com.ixdevia.microless.databinding.ViewProductsSectionBindingImpl;
import com.ixdevia.microless.databinding.ViewStatusEndBindingImpl;
import com.ixdevia.microless.databinding.ViewStatusProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods. It has no instance
 * fields, so separate instances behave the same and share only the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 83 with no gaps and no repeats. getDataBinder relies on this
   * because it chooses the helper from the id alone, and the value 0 is kept to mean the layout is
   * unknown.
   */
  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 1;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 2;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 3;

  private static final int LAYOUT_ACTIVITYCONTACTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 5;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 6;

  private static final int LAYOUT_ACTIVITYCURRENCY = 7;

  private static final int LAYOUT_ACTIVITYDELIVERTOCOUNTRYCITY = 8;

  private static final int LAYOUT_ACTIVITYFILTERS = 9;

  private static final int LAYOUT_ACTIVITYGIFTCARDDESIGN = 10;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 11;

  private static final int LAYOUT_ACTIVITYORDERSUMMARY = 12;

  private static final int LAYOUT_ACTIVITYPAYMENTFROMWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTIMAGES = 14;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 16;

  private static final int LAYOUT_ACTIVITYSELFCOLLECTIONSTORE = 17;

  private static final int LAYOUT_ACTIVITYSHIPPINGOPTIONS = 18;

  private static final int LAYOUT_ACTIVITYSIGNIN = 19;

  private static final int LAYOUT_ACTIVITYSIGNUP = 20;

  private static final int LAYOUT_ACTIVITYSORTBY = 21;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSTORELOCATOR = 23;

  private static final int LAYOUT_ACTIVITYWRITEREVIEW = 24;

  /**
   * Ids 25 to 33 cover the custom_ layouts. Like every id up to 50, internalGetViewDataBinding0
   * handles them.
   */
  private static final int LAYOUT_CUSTOMACTIVITYHEADER = 25;

  private static final int LAYOUT_CUSTOMCITYVIEW = 26;

  private static final int LAYOUT_CUSTOMCOUNTRYSPINNERVIEW = 27;

  private static final int LAYOUT_CUSTOMCOUNTRYSPINNERVIEWNEW = 28;

  private static final int LAYOUT_CUSTOMEDITTEXT = 29;

  private static final int LAYOUT_CUSTOMHEADERFILTER = 30;

  private static final int LAYOUT_CUSTOMPASSWORDVIEW = 31;

  private static final int LAYOUT_CUSTOMPHONONOVIEW = 32;

  private static final int LAYOUT_CUSTOMTOOLBAR = 33;

  private static final int LAYOUT_DIALOGSORTBY = 34;

  private static final int LAYOUT_FRAGMENTADDTOCART = 35;

  private static final int LAYOUT_FRAGMENTBRANDFILTER = 36;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 38;

  private static final int LAYOUT_FRAGMENTCOUNTRYDIALOG = 39;

  private static final int LAYOUT_FRAGMENTDELIVERTOBOTTOMSHEETDIALOG = 40;

  private static final int LAYOUT_FRAGMENTFILTER = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTINTRO = 43;

  private static final int LAYOUT_FRAGMENTMYPAYMENTS = 44;

  private static final int LAYOUT_FRAGMENTORDERHISTORYDETAIL = 45;

  private static final int LAYOUT_FRAGMENTORDERHISTORYDETAILNEW = 46;

  private static final int LAYOUT_FRAGMENTORDERSUMARY = 47;

  private static final int LAYOUT_FRAGMENTORDERS = 48;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 49;

  /**
   * 50 is the last id in the first block. If a constant is renumbered past 50, its case must move
   * from internalGetViewDataBinding0 to internalGetViewDataBinding1, or getDataBinder will send it
   * to a switch with no matching case and return null.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTOFFERS = 50;

  /**
   * 51 opens the second block, so fragment_profile is the first layout that
   * internalGetViewDataBinding1 handles.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 51;

  private static final int LAYOUT_FRAGMENTSEARCH = 52;

  private static final int LAYOUT_FRAGMENTSUBFILTER = 53;

  private static final int LAYOUT_FRAGMENTTOPCATEGORY = 54;

  private static final int LAYOUT_FRAGMENTVIEWMOREREVIEW = 55;

  private static final int LAYOUT_FRAGMENTWISHLIST = 56;

  private static final int LAYOUT_HEADERCOUNTRYCODE = 57;

  private static final int LAYOUT_HEADERDIALOG = 58;

  /**
   * The numbers are positions in this list and are not derived from the names, so LAYOUTGIFTCARD
   * (59) comes before LAYOUTGIFTCARDAMOUNT (60) only because of where each is declared.
   */
  private static final int LAYOUT_LAYOUTGIFTCARD = 59;

  private static final int LAYOUT_LAYOUTGIFTCARDAMOUNT = 60;

  private static final int LAYOUT_LAYOUTGIFTCARDITEM = 61;

  private static final int LAYOUT_LAYOUTORDERDETAILGROUPADAPTER = 62;

  private static final int LAYOUT_LAYOUTORDERITEMGROUP = 63;

  private static final int LAYOUT_LAYOUTORDERSITEMS = 64;

  private static final int LAYOUT_LAYOUTPRODUCTIMAGES = 65;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 66;

  private static final int LAYOUT_LAYOUTSHIPMENTS = 67;

  private static final int LAYOUT_ROWBANNERCAROUSEL = 68;

  private static final int LAYOUT_ROWCOUNTRYCODE = 69;

  private static final int LAYOUT_ROWCOUPONAPPLIED = 70;

  private static final int LAYOUT_ROWDELIVERTOCOUNTRY = 71;

  private static final int LAYOUT_ROWDELIVERYSAVEDADDRESS = 72;

  private static final int LAYOUT_ROWLANGUAGE = 73;

  private static final int LAYOUT_ROWMYPAYMENTS = 74;

  private static final int LAYOUT_ROWORDERDETAILGROUPITEM = 75;

  private static final int LAYOUT_ROWORDERGROUPITEM = 76;

  private static final int LAYOUT_ROWPRODUCTOFFER = 77;

  private static final int LAYOUT_VIEWDELIVERTO = 78;

  private static final int LAYOUT_VIEWPRODUCTSSECTION = 79;

  private static final int LAYOUT_VIEWSTATUSEND = 80;

  private static final int LAYOUT_VIEWSTATUSPROGRESS = 81;

  /**
   * The two delete_ layouts come after the view_ layouts instead of in name order. Only their
   * numbers matter, and 82 and 83 both route to the second helper.
   */
  private static final int LAYOUT_DELETEFRAGMENT = 82;

  /**
   * 83 is the highest id and equals the entry count, which matches the capacity hints given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout means adding a
   * constant, a put below, a tag entry and a switch case.
   */
  private static final int LAYOUT_DELETEHEADER = 83;

  /**
   * Maps an R.layout resource id to a dense internal id from 1 to 83. Dense ids let the switch
   * statements stay compact and let getDataBinder pick a helper by dividing by 50.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each put ties one R.layout resource id to one internal id. SparseIntArray keeps one value
    // per key, so if two names resolved to the same resource id, the later put would overwrite the
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_detail, LAYOUT_ACTIVITYCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_to_country_city, LAYOUT_ACTIVITYDELIVERTOCOUNTRYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card_design, LAYOUT_ACTIVITYGIFTCARDDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summary, LAYOUT_ACTIVITYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_from_web_view, LAYOUT_ACTIVITYPAYMENTFROMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_images, LAYOUT_ACTIVITYPRODUCTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_collection_store, LAYOUT_ACTIVITYSELFCOLLECTIONSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_options, LAYOUT_ACTIVITYSHIPPINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_by, LAYOUT_ACTIVITYSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_locator, LAYOUT_ACTIVITYSTORELOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_review, LAYOUT_ACTIVITYWRITEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_activityheader, LAYOUT_CUSTOMACTIVITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_city_view, LAYOUT_CUSTOMCITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_country_spinnerview, LAYOUT_CUSTOMCOUNTRYSPINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_country_spinnerview_new, LAYOUT_CUSTOMCOUNTRYSPINNERVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edittext, LAYOUT_CUSTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_header_filter, LAYOUT_CUSTOMHEADERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_password_view, LAYOUT_CUSTOMPASSWORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_phonono_view, LAYOUT_CUSTOMPHONONOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sortby, LAYOUT_DIALOGSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_cart, LAYOUT_FRAGMENTADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_filter, LAYOUT_FRAGMENTBRANDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_dialog, LAYOUT_FRAGMENTCOUNTRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliver_to_bottom_sheet_dialog, LAYOUT_FRAGMENTDELIVERTOBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    // Example: R.layout.fragment_home is stored with value 42, so getDataBinder computes (42 - 1)
    // / 50 = 0 and asks internalGetViewDataBinding0 for its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_payments, LAYOUT_FRAGMENTMYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history_detail, LAYOUT_FRAGMENTORDERHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history_detail_new, LAYOUT_FRAGMENTORDERHISTORYDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_sumary, LAYOUT_FRAGMENTORDERSUMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_offers, LAYOUT_FRAGMENTPRODUCTOFFERS);
    // fragment_profile gets 51, the first value the second helper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_filter, LAYOUT_FRAGMENTSUBFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_category, LAYOUT_FRAGMENTTOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_more_review, LAYOUT_FRAGMENTVIEWMOREREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_countrycode, LAYOUT_HEADERCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_dialog, LAYOUT_HEADERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_giftcard, LAYOUT_LAYOUTGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_giftcard_amount, LAYOUT_LAYOUTGIFTCARDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_giftcard_item, LAYOUT_LAYOUTGIFTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_group_adapter, LAYOUT_LAYOUTORDERDETAILGROUPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_itemgroup, LAYOUT_LAYOUTORDERITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_orders_items, LAYOUT_LAYOUTORDERSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_images, LAYOUT_LAYOUTPRODUCTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipments, LAYOUT_LAYOUTSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner_carousel, LAYOUT_ROWBANNERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_countrycode, LAYOUT_ROWCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coupon_applied, LAYOUT_ROWCOUPONAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_deliver_to_country, LAYOUT_ROWDELIVERTOCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_delivery_saved_address, LAYOUT_ROWDELIVERYSAVEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_language, LAYOUT_ROWLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_payments, LAYOUT_ROWMYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_detail_groupitem, LAYOUT_ROWORDERDETAILGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_groupitem, LAYOUT_ROWORDERGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_offer, LAYOUT_ROWPRODUCTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_deliverto, LAYOUT_VIEWDELIVERTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_products_section, LAYOUT_VIEWPRODUCTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_end, LAYOUT_VIEWSTATUSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_progress, LAYOUT_VIEWSTATUSPROGRESS);
    // These last two entries complete the 83. A layout missing from this block gets 0 from get,
    // and both getDataBinder overloads treat it as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_fragment, LAYOUT_DELETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_header, LAYOUT_DELETEHEADER);
  }

  /**
   * Builds the binding for a single root view. It returns null, not an exception, when this table
   * does not know the layout id. It throws when the layout is known but the view has no tag or the
   * wrong tag. The component argument is handed to the binding constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any id that is not in the table comes
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a positive value proves the layout is in the table. The tag is
    // only read inside this branch, so an unknown layout with an untagged view still returns null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only evidence of which layout the view came from. Each case
      // compares it against its own expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be checked, so this throws an unchecked
        // RuntimeException. Returning null would look to the caller the same as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1 and each helper method covers a block of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: id 50 gives (50 - 1) / 50 = 0, so it goes to the first helper, while ids
      // 51 to 83 give 1 and go to the second. Adding a layout past id 100 would give index 2,
      // which no case handles, so the method would fall through and return null.
      switch(methodIndex) {
        case 0: {
          // For fragment_home, localizedLayoutId is 42 and methodIndex is 0, so the call lands
          // here and the helper expects the tag layout/fragment_home_0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // localizedLayoutId is passed on unchanged, not reduced by 50, because the second
          // helper's cases use the full constant values 51 to 83.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a methodIndex above 1.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Every case has the same shape. If the tag equals the layout's
   * expected string, the case constructs that layout's binding from the component and view.
   * Otherwise it throws an IllegalArgumentException naming the layout and the tag it received.
   * Each case returns or throws, so no case falls into the next.
   */
  private final  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The cases follow the order of the constants, 1 through 50, and each constant in that range
    // has exactly one case.
    switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWADDRESS: {
          // equals is called on the literal, so a tag of another type, such as an Integer, simply
          // compares unequal instead of failing a cast. A null tag never reaches this point
          // because getDataBinder rejects it first.
          if ("layout/activity_add_new_address_0".equals(tag)) {
            // The binding is built around the view that was already inflated, and this mapper does
            // no inflating itself.
            return new ActivityAddNewAddressBindingImpl(component, view);
          }
          // String concatenation puts the tag's toString form in the message, which shows which
          // layout's view was actually passed under this id.
          throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ActivityChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTDETAIL: {
          if ("layout/activity_contact_detail_0".equals(tag)) {
            return new ActivityContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRY: {
          if ("layout/activity_country_0".equals(tag)) {
            return new ActivityCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYCODE: {
          if ("layout/activity_country_code_0".equals(tag)) {
            return new ActivityCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCY: {
          if ("layout/activity_currency_0".equals(tag)) {
            return new ActivityCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERTOCOUNTRYCITY: {
          if ("layout/activity_deliver_to_country_city_0".equals(tag)) {
            return new ActivityDeliverToCountryCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deliver_to_country_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERS: {
          if ("layout/activity_filters_0".equals(tag)) {
            return new ActivityFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARDDESIGN: {
          if ("layout/activity_gift_card_design_0".equals(tag)) {
            return new ActivityGiftCardDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOINTERNET: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            return new ActivityNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUMMARY: {
          if ("layout/activity_order_summary_0".equals(tag)) {
            return new ActivityOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTFROMWEBVIEW: {
          if ("layout/activity_payment_from_web_view_0".equals(tag)) {
            return new ActivityPaymentFromWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_from_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTIMAGES: {
          if ("layout/activity_product_images_0".equals(tag)) {
            return new ActivityProductImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESS: {
          if ("layout/activity_select_address_0".equals(tag)) {
            return new ActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFCOLLECTIONSTORE: {
          if ("layout/activity_self_collection_store_0".equals(tag)) {
            return new ActivitySelfCollectionStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_collection_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGOPTIONS: {
          if ("layout/activity_shipping_options_0".equals(tag)) {
            return new ActivityShippingOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          // activity_sign_in is id 19, and (19 - 1) / 50 = 0, so it belongs to this helper.
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORTBY: {
          if ("layout/activity_sort_by_0".equals(tag)) {
            return new ActivitySortByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAIL: {
          if ("layout/activity_store_detail_0".equals(tag)) {
            return new ActivityStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORELOCATOR: {
          if ("layout/activity_store_locator_0".equals(tag)) {
            return new ActivityStoreLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEREVIEW: {
          if ("layout/activity_write_review_0".equals(tag)) {
            return new ActivityWriteReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_review is invalid. Received: " + tag);
        }
        // Reusable custom_ views follow the same tag rule as full screens, so a view of one of
        // these layouts passed in without its expected tag throws just as a screen would.
        case  LAYOUT_CUSTOMACTIVITYHEADER: {
          if ("layout/custom_activityheader_0".equals(tag)) {
            return new CustomActivityheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_activityheader is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCITYVIEW: {
          if ("layout/custom_city_view_0".equals(tag)) {
            return new CustomCityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_city_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCOUNTRYSPINNERVIEW: {
          if ("layout/custom_country_spinnerview_0".equals(tag)) {
            return new CustomCountrySpinnerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_country_spinnerview is invalid. Received: " + tag);
        }
        // custom_country_spinnerview and custom_country_spinnerview_new are separate layouts with
        // ids 27 and 28 and their own tags, so a view of one cannot be bound under the other's id.
        case  LAYOUT_CUSTOMCOUNTRYSPINNERVIEWNEW: {
          if ("layout/custom_country_spinnerview_new_0".equals(tag)) {
            return new CustomCountrySpinnerviewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_country_spinnerview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEDITTEXT: {
          if ("layout/custom_edittext_0".equals(tag)) {
            return new CustomEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMHEADERFILTER: {
          if ("layout/custom_header_filter_0".equals(tag)) {
            return new CustomHeaderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_header_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPASSWORDVIEW: {
          if ("layout/custom_password_view_0".equals(tag)) {
            return new CustomPasswordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_password_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPHONONOVIEW: {
          if ("layout/custom_phonono_view_0".equals(tag)) {
            return new CustomPhononoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_phonono_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        // dialog_sortby (34) and activity_sort_by (21) are distinct layouts. This tag check is
        // what stops a view of one from being bound as the other.
        case  LAYOUT_DIALOGSORTBY: {
          if ("layout/dialog_sortby_0".equals(tag)) {
            return new DialogSortbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sortby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTOCART: {
          if ("layout/fragment_add_to_cart_0".equals(tag)) {
            return new FragmentAddToCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDFILTER: {
          if ("layout/fragment_brand_filter_0".equals(tag)) {
            return new FragmentBrandFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYDIALOG: {
          if ("layout/fragment_country_dialog_0".equals(tag)) {
            return new FragmentCountryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERTOBOTTOMSHEETDIALOG: {
          if ("layout/fragment_deliver_to_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentDeliverToBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deliver_to_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        // Traced mismatch: getDataBinder(component, view, R.layout.fragment_home) where the view's
        // tag is layout/fragment_intro_0 reaches this case and throws, with that tag in the
        // message.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAYMENTS: {
          if ("layout/fragment_my_payments_0".equals(tag)) {
            return new FragmentMyPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORYDETAIL: {
          if ("layout/fragment_order_history_detail_0".equals(tag)) {
            return new FragmentOrderHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history_detail is invalid. Received: " + tag);
        }
        // fragment_order_history_detail and fragment_order_history_detail_new differ only by the
        // _new suffix, which is part of both the tag and the class name. The tag must match the
        // whole string exactly.
        case  LAYOUT_FRAGMENTORDERHISTORYDETAILNEW: {
          if ("layout/fragment_order_history_detail_new_0".equals(tag)) {
            return new FragmentOrderHistoryDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUMARY: {
          if ("layout/fragment_order_sumary_0".equals(tag)) {
            return new FragmentOrderSumaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_sumary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        // This is the last case of the first block. Any case added to this switch would need an id
        // of 50 or less to ever be reached.
        case  LAYOUT_FRAGMENTPRODUCTOFFERS: {
          if ("layout/fragment_product_offers_0".equals(tag)) {
            return new FragmentProductOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_offers is invalid. Received: " + tag);
        }
    }
    // Reached only if an id from 1 to 50 had no case above. With the current constants, every id
    // in that range has one.
    return null;
  }

  /**
   * Handles internal ids 51 to 83, with the same rule: a tag mismatch throws and an unlisted id
   * returns null.
   */
  private final  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The cases follow the constants from 51 to 83 in order, one case for each.
    switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTPROFILE: {
            // The comparison is exact and case-sensitive, as it is in every case of both helpers.
            if ("layout/fragment_profile_0".equals(tag)) {
              return new FragmentProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCH: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new FragmentSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUBFILTER: {
            if ("layout/fragment_sub_filter_0".equals(tag)) {
              return new FragmentSubFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sub_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOPCATEGORY: {
            if ("layout/fragment_top_category_0".equals(tag)) {
              return new FragmentTopCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_top_category is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWMOREREVIEW: {
            if ("layout/fragment_view_more_review_0".equals(tag)) {
              return new FragmentViewMoreReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_more_review is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWISHLIST: {
            if ("layout/fragment_wishlist_0".equals(tag)) {
              return new FragmentWishlistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
          }
          case  LAYOUT_HEADERCOUNTRYCODE: {
            if ("layout/header_countrycode_0".equals(tag)) {
              return new HeaderCountrycodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_countrycode is invalid. Received: " + tag);
          }
          case  LAYOUT_HEADERDIALOG: {
            if ("layout/header_dialog_0".equals(tag)) {
              return new HeaderDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_dialog is invalid. Received: " + tag);
          }
          // layout_giftcard, layout_giftcard_amount and layout_giftcard_item are three ids, 59 to
          // 61, each with its own tag, so the shared prefix gives no fallback between them.
          case  LAYOUT_LAYOUTGIFTCARD: {
            if ("layout/layout_giftcard_0".equals(tag)) {
              return new LayoutGiftcardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_giftcard is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTGIFTCARDAMOUNT: {
            if ("layout/layout_giftcard_amount_0".equals(tag)) {
              return new LayoutGiftcardAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_giftcard_amount is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTGIFTCARDITEM: {
            if ("layout/layout_giftcard_item_0".equals(tag)) {
              return new LayoutGiftcardItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_giftcard_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTORDERDETAILGROUPADAPTER: {
            if ("layout/layout_order_detail_group_adapter_0".equals(tag)) {
              return new LayoutOrderDetailGroupAdapterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_order_detail_group_adapter is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTORDERITEMGROUP: {
            if ("layout/layout_order_itemgroup_0".equals(tag)) {
              return new LayoutOrderItemgroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_order_itemgroup is invalid. Received: " + tag);
          }
          // layout_orders_items (64) and layout_order_itemgroup (63) have different tags, so each
          // is checked against its own string only.
          case  LAYOUT_LAYOUTORDERSITEMS: {
            if ("layout/layout_orders_items_0".equals(tag)) {
              return new LayoutOrdersItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_orders_items is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPRODUCTIMAGES: {
            if ("layout/layout_product_images_0".equals(tag)) {
              return new LayoutProductImagesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_product_images is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSEARCHBAR: {
            if ("layout/layout_search_bar_0".equals(tag)) {
              return new LayoutSearchBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHIPMENTS: {
            if ("layout/layout_shipments_0".equals(tag)) {
              return new LayoutShipmentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_shipments is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWBANNERCAROUSEL: {
            if ("layout/row_banner_carousel_0".equals(tag)) {
              return new RowBannerCarouselBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_banner_carousel is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWCOUNTRYCODE: {
            if ("layout/row_countrycode_0".equals(tag)) {
              return new RowCountrycodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_countrycode is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWCOUPONAPPLIED: {
            if ("layout/row_coupon_applied_0".equals(tag)) {
              return new RowCouponAppliedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_coupon_applied is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWDELIVERTOCOUNTRY: {
            if ("layout/row_deliver_to_country_0".equals(tag)) {
              return new RowDeliverToCountryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_deliver_to_country is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWDELIVERYSAVEDADDRESS: {
            if ("layout/row_delivery_saved_address_0".equals(tag)) {
              return new RowDeliverySavedAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_delivery_saved_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWLANGUAGE: {
            if ("layout/row_language_0".equals(tag)) {
              return new RowLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_language is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWMYPAYMENTS: {
            if ("layout/row_my_payments_0".equals(tag)) {
              return new RowMyPaymentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_my_payments is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWORDERDETAILGROUPITEM: {
            if ("layout/row_order_detail_groupitem_0".equals(tag)) {
              return new RowOrderDetailGroupitemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_order_detail_groupitem is invalid. Received: " + tag);
          }
          // row_order_groupitem (76) and row_order_detail_groupitem (75) are separate entries. A
          // view of one passed under the other's id fails the tag check and throws.
          case  LAYOUT_ROWORDERGROUPITEM: {
            if ("layout/row_order_groupitem_0".equals(tag)) {
              return new RowOrderGroupitemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_order_groupitem is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWPRODUCTOFFER: {
            if ("layout/row_product_offer_0".equals(tag)) {
              return new RowProductOfferBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_product_offer is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWDELIVERTO: {
            if ("layout/view_deliverto_0".equals(tag)) {
              return new ViewDelivertoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_deliverto is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPRODUCTSSECTION: {
            if ("layout/view_products_section_0".equals(tag)) {
              return new ViewProductsSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_products_section is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSTATUSEND: {
            if ("layout/view_status_end_0".equals(tag)) {
              return new ViewStatusEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_status_end is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSTATUSPROGRESS: {
            if ("layout/view_status_progress_0".equals(tag)) {
              return new ViewStatusProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_status_progress is invalid. Received: " + tag);
          }
          // delete_fragment and delete_header, ids 82 and 83, are the last two cases, matching
          // their place at the end of the constants and of both lookup tables.
          case  LAYOUT_DELETEFRAGMENT: {
            if ("layout/delete_fragment_0".equals(tag)) {
              return new DeleteFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for delete_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DELETEHEADER: {
            if ("layout/delete_header_0".equals(tag)) {
              return new DeleteHeaderBindingImpl(component, view);
            }
            // As in every case, the throw happens before any constructor runs, so no binding
            // object is created for a rejected view.
            throw new IllegalArgumentException("The tag for delete_header is invalid. Received: " + tag);
          }
    }
    // Reached only for an id outside 51 to 83 that still mapped to index 1, which the current
    // table never produces.
    return null;
  }

  /**
   * The overload for several root views. It returns null for a null or empty array and for an
   * unknown layout, and throws when the first view has no tag. For every layout in this table it
   * then returns null, so none of them is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      // Returns null instead of throwing, the same answer the single-view overload gives for an
      // unknown layout.
      return null;
    }
    // Uses the same lookup and the same rule that 0 means unknown as the single-view overload, but
    // only as a gate, and the internal id is not kept.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined, and the other elements of the array are not read.
    if(views[0].getTag() == null) {
      // Uses the same exception type and message as the single-view overload.
      throw new RuntimeException("view must have a tag");
    }
    // Every path that gets past the checks above ends here.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id. A null tag and an unknown tag both give 0,
   * the same not-found value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejected early. HashMap allows a null key, but none is stored, so the result would be 0
    // either way.
    if (tag == null) {
      return 0;
    }
    // Lookup is exact: layout/fragment_home_0 gives R.layout.fragment_home, while
    // layout/fragment_home_1 or a tag that differs only in letter case gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly would throw a
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding id. Any id other than 0 gives null, because
   * SparseArray.get returns null for a missing key and only key 0 is stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no default here, so the caller receives null as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call builds a new one-element list holding a
   * new base-adapters mapper, so each caller gets its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. Because it is a nested class, it is set up
   * the first time sKeys is read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits the one entry. SparseArray keeps its keys sorted and finds them by
     * binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, and convertBrIdToString returns its name _all exactly as stored.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. It must list the same 83 tags that the
   * helper switches compare against. It is initialized lazily on first use, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 83 matches the entry count. HashMap still resizes at its default 0.75 load
     * factor, so this is only a sizing hint.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key is the exact string a helper case compares the tag against. Round trip:
      // getLayoutId("layout/activity_sign_in_0") returns R.layout.activity_sign_in, which
      // getDataBinder maps to internal id 19, and that case then accepts the same tag.
      sKeys.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_contact_detail_0", R.layout.activity_contact_detail);
      sKeys.put("layout/activity_country_0", R.layout.activity_country);
      sKeys.put("layout/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_deliver_to_country_city_0", R.layout.activity_deliver_to_country_city);
      sKeys.put("layout/activity_filters_0", R.layout.activity_filters);
      sKeys.put("layout/activity_gift_card_design_0", R.layout.activity_gift_card_design);
      sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
      sKeys.put("layout/activity_order_summary_0", R.layout.activity_order_summary);
      sKeys.put("layout/activity_payment_from_web_view_0", R.layout.activity_payment_from_web_view);
      sKeys.put("layout/activity_product_images_0", R.layout.activity_product_images);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_self_collection_store_0", R.layout.activity_self_collection_store);
      sKeys.put("layout/activity_shipping_options_0", R.layout.activity_shipping_options);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_sort_by_0", R.layout.activity_sort_by);
      sKeys.put("layout/activity_store_detail_0", R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_locator_0", R.layout.activity_store_locator);
      sKeys.put("layout/activity_write_review_0", R.layout.activity_write_review);
      sKeys.put("layout/custom_activityheader_0", R.layout.custom_activityheader);
      sKeys.put("layout/custom_city_view_0", R.layout.custom_city_view);
      sKeys.put("layout/custom_country_spinnerview_0", R.layout.custom_country_spinnerview);
      sKeys.put("layout/custom_country_spinnerview_new_0", R.layout.custom_country_spinnerview_new);
      sKeys.put("layout/custom_edittext_0", R.layout.custom_edittext);
      sKeys.put("layout/custom_header_filter_0", R.layout.custom_header_filter);
      sKeys.put("layout/custom_password_view_0", R.layout.custom_password_view);
      sKeys.put("layout/custom_phonono_view_0", R.layout.custom_phonono_view);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/dialog_sortby_0", R.layout.dialog_sortby);
      sKeys.put("layout/fragment_add_to_cart_0", R.layout.fragment_add_to_cart);
      sKeys.put("layout/fragment_brand_filter_0", R.layout.fragment_brand_filter);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_country_dialog_0", R.layout.fragment_country_dialog);
      sKeys.put("layout/fragment_deliver_to_bottom_sheet_dialog_0", R.layout.fragment_deliver_to_bottom_sheet_dialog);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      // layout/fragment_home_0 maps back to R.layout.fragment_home. If a tag were listed here but
      // its layout were missing from INTERNAL_LAYOUT_ID_LOOKUP, getLayoutId would return an id
      // that getDataBinder treats as unknown.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_my_payments_0", R.layout.fragment_my_payments);
      sKeys.put("layout/fragment_order_history_detail_0", R.layout.fragment_order_history_detail);
      sKeys.put("layout/fragment_order_history_detail_new_0", R.layout.fragment_order_history_detail_new);
      sKeys.put("layout/fragment_order_sumary_0", R.layout.fragment_order_sumary);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_offers_0", R.layout.fragment_product_offers);
      // From fragment_profile onward these are the layouts the second helper handles. The order of
      // puts here plays no part in lookup.
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_sub_filter_0", R.layout.fragment_sub_filter);
      sKeys.put("layout/fragment_top_category_0", R.layout.fragment_top_category);
      sKeys.put("layout/fragment_view_more_review_0", R.layout.fragment_view_more_review);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/header_countrycode_0", R.layout.header_countrycode);
      sKeys.put("layout/header_dialog_0", R.layout.header_dialog);
      sKeys.put("layout/layout_giftcard_0", R.layout.layout_giftcard);
      sKeys.put("layout/layout_giftcard_amount_0", R.layout.layout_giftcard_amount);
      sKeys.put("layout/layout_giftcard_item_0", R.layout.layout_giftcard_item);
      sKeys.put("layout/layout_order_detail_group_adapter_0", R.layout.layout_order_detail_group_adapter);
      sKeys.put("layout/layout_order_itemgroup_0", R.layout.layout_order_itemgroup);
      sKeys.put("layout/layout_orders_items_0", R.layout.layout_orders_items);
      sKeys.put("layout/layout_product_images_0", R.layout.layout_product_images);
      sKeys.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      sKeys.put("layout/layout_shipments_0", R.layout.layout_shipments);
      sKeys.put("layout/row_banner_carousel_0", R.layout.row_banner_carousel);
      sKeys.put("layout/row_countrycode_0", R.layout.row_countrycode);
      sKeys.put("layout/row_coupon_applied_0", R.layout.row_coupon_applied);
      sKeys.put("layout/row_deliver_to_country_0", R.layout.row_deliver_to_country);
      sKeys.put("layout/row_delivery_saved_address_0", R.layout.row_delivery_saved_address);
      sKeys.put("layout/row_language_0", R.layout.row_language);
      sKeys.put("layout/row_my_payments_0", R.layout.row_my_payments);
      sKeys.put("layout/row_order_detail_groupitem_0", R.layout.row_order_detail_groupitem);
      sKeys.put("layout/row_order_groupitem_0", R.layout.row_order_groupitem);
      sKeys.put("layout/row_product_offer_0", R.layout.row_product_offer);
      sKeys.put("layout/view_deliverto_0", R.layout.view_deliverto);
      sKeys.put("layout/view_products_section_0", R.layout.view_products_section);
      sKeys.put("layout/view_status_end_0", R.layout.view_status_end);
      sKeys.put("layout/view_status_progress_0", R.layout.view_status_progress);
      // The delete_ entries bring the map to 83 keys, matching the constants and
      // INTERNAL_LAYOUT_ID_LOOKUP. A HashMap keeps no insertion order, so their position here does
      // not matter.
      sKeys.put("layout/delete_fragment_0", R.layout.delete_fragment);
      sKeys.put("layout/delete_header_0", R.layout.delete_header);
    }
  }
}
