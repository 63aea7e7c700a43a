/*
 * Connects the product detail screen's inflated view tree to typed view references, and keeps two
 * nested gift card bindings in step with it. The public constructor has the library's mapBindings
 * walk the tree into a 143-slot array, using the static include and id tables as a guide. The
 * private constructor then hands those slots to the parent class, registers both nested bindings
 * and tags the root. One dirty-flag word records which nested binding changed or that everything
 * must refresh, and executeBindings clears it before rebinding both children. setVariable stores
 * nothing, so all rebinding work comes from the two gift card bindings.
 */
package com.ixdevia.microless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills in the views declared by FragmentProductDetailBinding and holds only one view of its own,
 * the root RelativeLayout at slot 0, plus a private long of dirty bits initialised to all ones.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    /**
     * Describes the layouts pulled in through include tags, so that mapBindings can create their
     * nested bindings and store them in fixed slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their fixed
     * slots in the bindings array, so mapBindings can place each one while it walks the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity must equal the 143 passed to mapBindings below. Slot 0 is the root, slot 1
        // hosts the includes, slots 2 and 3 hold the two includes, and slots 4 through 142 hold
        // the 139 id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(143);
        // The view in slot 1 hosts two includes: layout_giftcard_amount lands in slot 2 and
        // layout_giftcard in slot 3. The name, slot and layout-id arrays must therefore stay the
        // same length and in matching order. Reordering one array alone would put the wrong nested
        // binding in a slot, and the casts in the constructor would then fail.
        sIncludes.setIncludes(1, 
            new String[] {"layout_giftcard_amount", "layout_giftcard"},
            new int[] {2, 3},
            new int[] {com.ixdevia.microless.R.layout.layout_giftcard_amount,
                com.ixdevia.microless.R.layout.layout_giftcard});
        // Each entry pairs an R.id with a slot. For example, share maps to 6, and the constructor
        // later casts bindings[6] to a RelativeLayout. Slot numbers must be unique and below 143,
        // the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixdevia.microless.R.id.yelow_line, 4);
        sViewsWithIds.put(com.ixdevia.microless.R.id.scrollview, 5);
        sViewsWithIds.put(com.ixdevia.microless.R.id.share, 6);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layoutviewpager_images, 7);
        sViewsWithIds.put(com.ixdevia.microless.R.id.viewpager_images, 8);
        sViewsWithIds.put(com.ixdevia.microless.R.id.wishlist, 9);
        sViewsWithIds.put(com.ixdevia.microless.R.id.iv_wishlist, 10);
        sViewsWithIds.put(com.ixdevia.microless.R.id.empty_view_for_margin, 11);
        sViewsWithIds.put(com.ixdevia.microless.R.id.best_seller, 12);
        sViewsWithIds.put(com.ixdevia.microless.R.id.offer_text, 13);
        sViewsWithIds.put(com.ixdevia.microless.R.id.offer_text_second, 14);
        // indicator maps to slot 15, which the constructor casts to the third-party
        // CircleIndicator type, so the view in the layout with this id must be of that type.
        sViewsWithIds.put(com.ixdevia.microless.R.id.indicator, 15);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_discount, 16);
        sViewsWithIds.put(com.ixdevia.microless.R.id.discountValue, 17);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_outofstock, 18);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_leftInstock, 19);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_product_name, 20);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_ratingview, 21);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_review_count, 22);
        sViewsWithIds.put(com.ixdevia.microless.R.id.ratingbar, 23);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_noreview, 24);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_product_regularprice, 25);
        sViewsWithIds.put(com.ixdevia.microless.R.id.price_parent, 26);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_product_price, 27);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_tax, 28);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_transparent, 29);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_free_shipping, 30);
        sViewsWithIds.put(com.ixdevia.microless.R.id.delivery_parent, 31);
        sViewsWithIds.put(com.ixdevia.microless.R.id.deliveryTopLine, 32);
        sViewsWithIds.put(com.ixdevia.microless.R.id.truck, 33);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_delivery_day, 34);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_delivery, 35);
        sViewsWithIds.put(com.ixdevia.microless.R.id.rightArrowChangeCountry, 36);
        sViewsWithIds.put(com.ixdevia.microless.R.id.recycler_varients, 37);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_condition, 38);
        sViewsWithIds.put(com.ixdevia.microless.R.id.conditionTopLine, 39);
        sViewsWithIds.put(com.ixdevia.microless.R.id.diamond, 40);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_condition, 41);
        sViewsWithIds.put(com.ixdevia.microless.R.id.condition, 42);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_warranty, 43);
        sViewsWithIds.put(com.ixdevia.microless.R.id.warrantyTopLine, 44);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_warranty, 45);
        sViewsWithIds.put(com.ixdevia.microless.R.id.recycler_warranty, 46);
        sViewsWithIds.put(com.ixdevia.microless.R.id.line, 47);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_saler_name, 48);
        sViewsWithIds.put(com.ixdevia.microless.R.id.seller_name_parent, 49);
        sViewsWithIds.put(com.ixdevia.microless.R.id.seller_icon, 50);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_seler_name, 51);
        sViewsWithIds.put(com.ixdevia.microless.R.id.offer_note_parent, 52);
        sViewsWithIds.put(com.ixdevia.microless.R.id.info_icon, 53);
        sViewsWithIds.put(com.ixdevia.microless.R.id.offer_note_txt, 54);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_product_offer, 55);
        sViewsWithIds.put(com.ixdevia.microless.R.id.iv_offer, 56);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_offers, 57);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_offers_price, 58);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_product_offers, 59);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layoutReturnExchangeMessage, 60);
        sViewsWithIds.put(com.ixdevia.microless.R.id.ivItemStatus, 61);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tvItemReturnExchangeMessage, 62);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_share, 63);
        sViewsWithIds.put(com.ixdevia.microless.R.id.iv_share, 64);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_share, 65);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_overview, 66);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_text_overview, 67);
        sViewsWithIds.put(com.ixdevia.microless.R.id.overview, 68);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_webview_overview, 69);
        sViewsWithIds.put(com.ixdevia.microless.R.id.webview_overview, 70);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_more_overview, 71);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_specification, 72);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_text_specification, 73);
        sViewsWithIds.put(com.ixdevia.microless.R.id.specification, 74);
        sViewsWithIds.put(com.ixdevia.microless.R.id.recycler_specification, 75);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_more_specification_parent, 76);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_more_specification, 77);
        sViewsWithIds.put(com.ixdevia.microless.R.id.line_specification, 78);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_included_product, 79);
        sViewsWithIds.put(com.ixdevia.microless.R.id.included_product, 80);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_included_product, 81);
        sViewsWithIds.put(com.ixdevia.microless.R.id.recycler_included_products, 82);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_similar_product, 83);
        sViewsWithIds.put(com.ixdevia.microless.R.id.similar_product, 84);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_similar_product, 85);
        sViewsWithIds.put(com.ixdevia.microless.R.id.recycler_similar_products, 86);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_together_product, 87);
        sViewsWithIds.put(com.ixdevia.microless.R.id.together_product, 88);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_together_product, 89);
        sViewsWithIds.put(com.ixdevia.microless.R.id.recycler_together_product, 90);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_review, 91);
        sViewsWithIds.put(com.ixdevia.microless.R.id.reviews, 92);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_no_review, 93);
        sViewsWithIds.put(com.ixdevia.microless.R.id.five_star, 94);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_fivestart, 95);
        sViewsWithIds.put(com.ixdevia.microless.R.id.four_star, 96);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_fourstart, 97);
        sViewsWithIds.put(com.ixdevia.microless.R.id.three_star, 98);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_three_star, 99);
        sViewsWithIds.put(com.ixdevia.microless.R.id.two_star, 100);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_two_star, 101);
        sViewsWithIds.put(com.ixdevia.microless.R.id.one_star, 102);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_one_star, 103);
        sViewsWithIds.put(com.ixdevia.microless.R.id.no_review_msg, 104);
        sViewsWithIds.put(com.ixdevia.microless.R.id.btn_write_reviews, 105);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_overall_rating, 106);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_overall_rating, 107);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_overall, 108);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_overall_rating_count, 109);
        sViewsWithIds.put(com.ixdevia.microless.R.id.line_overallrating, 110);
        sViewsWithIds.put(com.ixdevia.microless.R.id.ratingbar_overall, 111);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_basedon_review, 112);
        sViewsWithIds.put(com.ixdevia.microless.R.id.line_aboveviewmore, 113);
        sViewsWithIds.put(com.ixdevia.microless.R.id.recycler_review, 114);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_viewmore, 115);
        sViewsWithIds.put(com.ixdevia.microless.R.id.view_more, 116);
        sViewsWithIds.put(com.ixdevia.microless.R.id.write_review, 117);
        sViewsWithIds.put(com.ixdevia.microless.R.id.line_right_relivew, 118);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_qty, 119);
        sViewsWithIds.put(com.ixdevia.microless.R.id.quantity_parent, 120);
        sViewsWithIds.put(com.ixdevia.microless.R.id.close, 121);
        sViewsWithIds.put(com.ixdevia.microless.R.id.recycler_qty, 122);
        sViewsWithIds.put(com.ixdevia.microless.R.id.dropShadowAtTop, 123);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_addtocart, 124);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_cart, 125);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tv_quantity, 126);
        sViewsWithIds.put(com.ixdevia.microless.R.id.btn_add_to_cart, 127);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_notify_me, 128);
        sViewsWithIds.put(com.ixdevia.microless.R.id.btn_notify, 129);
        sViewsWithIds.put(com.ixdevia.microless.R.id.bottom_sheet, 130);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_checkcout, 131);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_detail, 132);
        sViewsWithIds.put(com.ixdevia.microless.R.id.tick, 133);
        sViewsWithIds.put(com.ixdevia.microless.R.id.product_name, 134);
        sViewsWithIds.put(com.ixdevia.microless.R.id.added_to_cart, 135);
        sViewsWithIds.put(com.ixdevia.microless.R.id.cart_total, 136);
        sViewsWithIds.put(com.ixdevia.microless.R.id.cart_total_value, 137);
        sViewsWithIds.put(com.ixdevia.microless.R.id.layout_buttons, 138);
        sViewsWithIds.put(com.ixdevia.microless.R.id.continue_shopping, 139);
        sViewsWithIds.put(com.ixdevia.microless.R.id.checkout, 140);
        sViewsWithIds.put(com.ixdevia.microless.R.id.frequenty_bought_together, 141);
        // This last entry fills slot 142, the highest index a 143-slot array allows. Adding
        // another id-mapped view means raising both 143 counts together.
        sViewsWithIds.put(com.ixdevia.microless.R.id.recycler_bought_together, 142);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Takes the root of an already inflated layout. mapBindings walks the tree once and returns an
     * Object array in which each slot holds the view or nested binding found for that index; a
     * slot stays null when nothing in the tree matches.
     */
    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 143, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 2 is the local field count, one observable slot per nested gift card binding,
     * and it matches the two cases in onFieldChange. The casts list slots in the order of the
     * parent constructor's parameters, not by slot number, so each cast type must match the view
     * found at that slot. For example, slot 8 is cast to a ViewPager and slot 70 to a WebView. A
     * same-typed pair swapped here would still compile but would wire the wrong views.
     */
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[130]
            , (android.widget.Button) bindings[127]
            , (android.widget.Button) bindings[129]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[140]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[139]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[123]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[141]
            , (android.widget.LinearLayout) bindings[80]
            , (me.relex.circleindicator.CircleIndicator) bindings[15]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixdevia.microless.databinding.LayoutGiftcardBinding) bindings[3]
            , (com.ixdevia.microless.databinding.LayoutGiftcardAmountBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[119]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[113]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[78]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[104]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[134]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.RatingBar) bindings[111]
            , (androidx.recyclerview.widget.RecyclerView) bindings[142]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[122]
            , (androidx.recyclerview.widget.RecyclerView) bindings[114]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[92]
            , (android.widget.ImageView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[98]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[100]
            , (android.view.View) bindings[95]
            , (android.view.View) bindings[97]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[77]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.view.View) bindings[103]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[101]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.view.View) bindings[44]
            , (android.webkit.WebView) bindings[70]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[117]
            , (android.view.View) bindings[4]
            );
        // Registering both nested bindings as contained makes their rebind requests go through
        // this binding, so one pass updates the whole screen.
        setContainedBinding(this.layoutGiftcard);
        setContainedBinding(this.layoutGiftcardAmount);
        // Clearing the tags drops the binding markers that mapBindings read, leaving each view's
        // tag free for other use.
        this.mainParent.setTag(null);
        // bindings[0], the root RelativeLayout, is not among the views passed to super, so it is
        // kept in this class's own field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup from that view
        // returns this instance.
        setRootTag(root);
        // This must come last, because it marks everything dirty and schedules the first rebind,
        // which relies on the nested bindings registered above.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, the invalidate-all bit, rather than OR-ing it in, so any
     * pending per-child bits are discarded; both children are invalidated directly below anyway.
     * Example: flags of 0x1 become 0x4.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of the flags goes through this same lock, so a bit set by a change
        // handler is not lost between another thread's read and write.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children get their own invalidateAll so their views refresh in the same pass; this
        // binding's flags cover only whether to rebind, not what each child shows.
        layoutGiftcardAmount.invalidateAll();
        layoutGiftcard.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then each child outside it, and returns
     * true as soon as any of them has work. A clean parent with a dirty gift card child therefore
     * still reports pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are asked here because a change inside them need not set any bit in
        // this binding's flags.
        if (layoutGiftcardAmount.hasPendingBindings()) {
            return true;
        }
        if (layoutGiftcard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports every id as accepted, so no variable passed in changes what
     * executeBindings does.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The owner is copied to both children, so any lifecycle-aware observers inside them start and
     * stop with the same owner; a null owner is passed on unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGiftcardAmount.setLifecycleOwner(lifecycleOwner);
        layoutGiftcard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * ViewDataBinding calls this when an observed local field reports a change. Id 0 routes to the
     * gift card amount binding and id 1 to the gift card binding, matching the count of 2 given to
     * super. Any other id returns false, which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGiftcardAmount((com.ixdevia.microless.databinding.LayoutGiftcardAmountBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGiftcard((com.ixdevia.microless.databinding.LayoutGiftcardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled: it ORs in bit 0x1 and returns true so that a rebind follows, and
     * any other field id is ignored. Example: flags of 0 become 0x1, and flags of 0x4 become 0x5.
     */
    private boolean onChangeLayoutGiftcardAmount(com.ixdevia.microless.databinding.LayoutGiftcardAmountBinding LayoutGiftcardAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like the amount handler but ORs in bit 0x2; if both children change before a rebind,
     * the flags read 0x3.
     */
    private boolean onChangeLayoutGiftcard(com.ixdevia.microless.databinding.LayoutGiftcardBinding LayoutGiftcard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are zeroed before the children run, so a change reported while they rebind sets a
     * fresh bit and triggers another pass instead of being wiped out. The flag values are never
     * read here, and both children are rebound on every pass whichever bit was set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a nested binding's pending work right away, the amount layout
        // before the gift card layout.
        executeBindingsOn(layoutGiftcardAmount);
        executeBindingsOn(layoutGiftcard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutGiftcardAmount
        flag 1 (0x2L): LayoutGiftcard
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
