package com.ixdevia.microless.util;

import com.ixdevia.microless.ui.home.fragments.cart.model.Item;

import java.util.ArrayList;

/**
 * Keys, values and flags shared across the app. Values compared with server data, push message
 * data or stored preferences must not change.
 */
public class Constant {

    // Server status and messages.
    public static final String SUCCESS = "success";
    public static final String SomeThing_ent_wrong = "Something went wrong, please try again";

    // Keys of the home page layout and of menu items, as the server sends them.
    public static final String TYPE = "type";
    public static final String URL = "url";
    public static final String ITEMS = "items";
    public static final String ACTION_PARAMS = "action_params";
    public static final String MENU = "menu";
    public static final String SLIDER = "slider";
    public static final String PRODUCTS_CAROUSEL = "products_carousel";
    public static final String PRODUCTS_GRID = "products_grid";
    public static final String BANNERS = "banners";
    public static final String BANNERS_CAROUSEL = "banners_carousel";

    // Values of product type and order collection method, as the server sends them.
    public static final String gift_card = "GIFT_CARD";
    public static final String delivery = "delivery";
    public static final String self_collection = "self_collection";

    // Push message data keys, as MyFirebaseMessagingService and SplashActivity read them.
    public static final String CATEGORY_ID = "category_id";
    public static final String SEARCH = "search";
    public static final String ORDER_ID = "order_id";
    public static final String NOTIFICATION_TYPE = "notification_type";
    public static final String NOTIFICATION = "notification";
    public static final String PAYLOAD = "payload";

    // Intent extras and fragment arguments.
    public static final String RESULT_SEARCH = "result_search";
    public static final String DISCOUNT = "discount";
    public static final String SORT_BY = "sort_by";
    public static final String DATA = "data";
    public static final String OPTION = "option";
    public static final String OFFER_ID = "offer_id";
    public static final String IMAGES_LIST = "images_list";
    public static final String SELECTED_POSITION = "selected_position";
    public static final String STORE = "store";
    public static final String BUNDLE = "bundle";
    public static final String ADDRESS = "address";
    public static final String ORDER_SUMMARY = "order_summary";
    public static final String COUNTRY = "country";
    public static final String CITY = "city";
    public static final String CityModel = "city_model";
    public static final String CountryModel = "country_model";

    // Values of the "from" extra: which screen opened another.
    public static final String ADD_TO_CART = "add_to_cart";
    public static final String REQUIRED_SHIPPING_FALSE = "required_shipping_false";
    public static final String ContactDetailActivity = "ContactDetailActivity";
    public static final String SELECT_ADDRESS_ACTIVITY = "SelectAddressActivity";
    public static final String ORDER_HISTORY_DETAIL = "order_history_detail";
    public static final String PRODUCT_DETAIL_FRAGMENT = "ProductDetailFragment";
    public static final String VIEW_MORE_REVIEW_FRAGMENT = "ViewMoreReviewFragment";

    // Preference keys.
    public static final String CURRENCY_CODE = "currency_code";
    public static final String DELIVER_TO_ADDRESS_ID = "deliver_to_address_id";
    public static final String DELIVER_TO_COUNTRY = "deliver_to_country";
    public static final String DELIVER_TO_COUNTRY_CODE = "deliver_to_country_code";
    public static final String DELIVER_TO_CITY = "deliver_to_city";
    public static final String DELIVER_TO_CITY_ID = "deliver_to_city_id";

    // State shared between screens.
    public static String SITE_ID = "";
    /**
     * One list shared by all screens: a change made anywhere is seen everywhere.
     */
    public static ArrayList<Item> list_localCart = new ArrayList<>();
    public static int isPaymentFrom;
    public static boolean isHomeScreenReloadRequired;
    public static boolean isProductDetailScreenReloadRequired;
    public static boolean sDisableFragmentAnimations;
    public static boolean versionCodeDialogVisible;

    // Enums whose ordinals travel in bundles: keep their order.
    public enum TopCategoryFragmentOpenFrom {
        TopCategoryProduct, HomeFragment, Menus, Notification_CategoryId, Notification_Search, SearchProduct
    }

    public enum SearchProductView {
        GRID, LIST
    }

    public enum ProductReview {
        PRODUCT_DETAIL_FRAGMENT, PRODUCT_REVIEW_FRAGMENT
    }

    public enum ApiFailur {
        SEARCH_TOP_CATEGORY, SEARCH_AUTOCOMPLETE, SIMILAR_PRODUCT, REVIEW, NOTIFY_ME
    }

    public enum SelectAddressOpenFrom {
        MENU, ADD_TO_CART, DELIVER_TO_BOTTOM_SHEET
    }

    public enum CountryDialogOpenFrom {
        ADDRESS, DELIVERY_TO
    }

    public enum PaymentFromType {
        CART, ORDER_DETAIL
    }
}
