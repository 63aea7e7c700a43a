/*
 * Requests the home screen through Retrofit, sending the device's current UTC offset and the
 * language id. It turns the JSON reply into a HomeModel made of the page layout, a nested menu,
 * notifications, the latest Android app version, the delivery location, and an optional currency
 * and language. A null body or a non-success status goes to onError, and a transport failure goes
 * to onFailur. Before onSuccess is called, the global Constant.SITE_ID is overwritten with the
 * location's country code. processMenuItem converts the menu's item array, recursing into children
 * to build a tree.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.currency.CurrencyModel;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.HomeNotifications;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductsData;
import com.ixdevia.microless.ui.home.models.DeliverTo;
import com.ixdevia.microless.ui.home.models.HomeModel;
import com.ixdevia.microless.ui.home.models.Language;
import com.ixdevia.microless.ui.home.models.Menu;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentInteractorImpl implements HomeFragmentInteractor {

    /**
     * Offset in milliseconds including the zone's DST savings only while DST is in effect now,
     * e.g. a zone at +1h with 1h DST gives "7200000" in summer and "3600000" otherwise.
     */
    private String getTimeOffSet() {
        TimeZone tz = TimeZone.getDefault();
        long offsetInMills = tz.getOffset(System.currentTimeMillis());
        return String.valueOf(offsetInMills);
    }

    @Override
    public void getData(String pageKey, HomeFragmentListerner mCallback) {
        // The offset string comes from getTimeOffSet, so it reflects whether daylight saving is in
        // effect at the moment of the call.
        Call<JsonObject> call = RestClient.getApiInterface().getHomeScreenData(getTimeOffSet(), LocaleHelper.getLanguageId());
        // enqueue returns immediately and the callback runs later, so getData itself never
        // delivers a result.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommonMethods.showInfoLogs("=response==", "get data==" + response.body());
                // Retrofit leaves the body null for non-2xx HTTP responses, so HTTP errors also
                // end in onError here.
                if (response.body() != null) {
                    String mStatus = response.body().get("status").getAsString();
                    // A non-success status is reported through onError.
                    if (mStatus.equalsIgnoreCase(Constant.SUCCESS)) {

                        // A success reply must contain data with page_layout, menu, notifications
                        // and latest_android_app_version. A missing key makes these calls throw,
                        // so the listener is never called.
                        JsonObject mDataObject = response.body().getAsJsonObject("data");
                        JsonArray mDataArray = mDataObject.getAsJsonArray("page_layout");
                        JsonObject menuObj = mDataObject.get(Constant.MENU).getAsJsonObject();
                        JsonArray notificationArray = mDataObject.get("notifications").getAsJsonArray();
                        int latest_android_app_version = mDataObject.get("latest_android_app_version").getAsInt();
                        // The menu is built by hand: id and language_id come from the menu object,
                        // and its items come from processMenuItem.
                        Menu menu = new Menu();
                        menu.setId(menuObj.get("id").getAsInt());
                        menu.setLanguageId(menuObj.get("language_id").getAsInt());
                        JsonArray items = menuObj.getAsJsonArray("items");
                        menu.setItems(processMenuItem(items));
                        Gson mGson = new Gson();
                        // ProductsData receives the raw page_layout array unparsed.
                        ProductsData mProductsData = new ProductsData(mDataArray);

                        HomeModel mHomeModel = new HomeModel();
                        mHomeModel.setProductsData(mProductsData);
                        mHomeModel.setMenu(menu);
                        mHomeModel.setLatestAndroidVersionCode(latest_android_app_version);

                        ArrayList<HomeNotifications> notifications = new ArrayList<>();
                        // Each notification object is mapped by Gson onto HomeNotifications. An
                        // empty array gives an empty list, never null.
                        if (notificationArray != null && notificationArray.size() > 0) {
                            for (int i = 0; i < notificationArray.size(); i++) {
                                JsonObject object = notificationArray.get(i).getAsJsonObject();
                                HomeNotifications item = mGson.fromJson(object, HomeNotifications.class);
                                notifications.add(item);
                            }
                        }
                        mHomeModel.setNotifications(notifications);

                        // extras and its location object are required, while currency and language
                        // are set only when their keys exist.
                        JsonObject mExtras = response.body().getAsJsonObject("extras");
                        DeliverTo mDeliverTo = new DeliverTo(mExtras.getAsJsonObject("location"));
                        mHomeModel.setDeliver_to(mDeliverTo);
                        JsonElement mCurrencyJ = mExtras.get("currency");
                        JsonElement mLanguageJ = mExtras.get("language");
                        if (mCurrencyJ != null) {
                            // If the key holds an explicit JSON null, toString gives "null" and
                            // Gson returns null, so the currency is set to null.
                            mHomeModel.setCurrency(mGson.fromJson(mCurrencyJ.toString(), CurrencyModel.class));
                        }
                        if (mLanguageJ != null) {
                            mHomeModel.setLanguage(mGson.fromJson(mLanguageJ.toString(), Language.class));
                        }
                        // SITE_ID is assigned before onSuccess, so code run from the callback
                        // already sees the new country code.
                        Constant.SITE_ID = mDeliverTo.getCountry_code();

                        mCallback.onSuccess(mHomeModel);
                    } else {
                        mCallback.onError();
                    }
                } else {
                    mCallback.onError();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable mThrowable) {
                // The throwable is passed on unchanged, and no response parsing happens on this
                // path.
                mCallback.onFailur(mThrowable);
            }
        });
    }

    /**
     * Builds MenuItems in the array's order, copying each field only when its key is present, so
     * absent keys leave the item's defaults. A null or empty array gives an empty list.
     */
    ArrayList<MenuItem> processMenuItem(JsonArray items) {
        ArrayList<MenuItem> menuItemArrayList = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                JsonObject jsonObject = items.get(i).getAsJsonObject();
                MenuItem item = new MenuItem();
                if (jsonObject.get("action") != null) {
                    item.setAction(jsonObject.get("action").getAsString());
                }
                if (jsonObject.get("id") != null) {
                    item.setId(jsonObject.get("id").getAsInt());
                }
                if (jsonObject.get("menu_id") != null) {
                    item.setMenuId(jsonObject.get("menu_id").getAsInt());
                }
                // An explicit JSON null parent_id leaves parentId unset instead of failing in
                // getAsInt.
                if (jsonObject.get("parent_id") != null && !jsonObject.get("parent_id").isJsonNull()) {
                    item.setParentId(jsonObject.get("parent_id").getAsInt());
                }
                if (jsonObject.get("title") != null) {
                    item.setTitle(jsonObject.get("title").getAsString());
                }
                if (jsonObject.get(Constant.URL) != null) {
                    item.setUrl(jsonObject.get(Constant.URL).getAsString());
                }
                if (jsonObject.get("pos") != null) {
                    item.setPos(jsonObject.get("pos").getAsInt());
                }
                if (jsonObject.get("mobile_visible") != null) {
                    item.setMobileVisible(jsonObject.get("mobile_visible").getAsInt());
                }
                if (jsonObject.get("col_id") != null) {
                    item.setColId(jsonObject.get("col_id").getAsInt());
                }
                if (jsonObject.get("target") != null) {
                    item.setTarget(jsonObject.get("target").getAsString());
                }
                if (jsonObject.get("class") != null) {
                    item.setClass_(jsonObject.get("class").getAsString());
                }
                if (jsonObject.get("action") != null) {
                    item.setAction(jsonObject.get("action").getAsString());
                }
                // action_params is kept as a raw JsonObject, and a JSON null value is skipped.
                if (jsonObject.get(Constant.ACTION_PARAMS) != null && !jsonObject.get(Constant.ACTION_PARAMS).isJsonNull()) {
                    item.setActionParams(jsonObject.getAsJsonObject(Constant.ACTION_PARAMS));
                }
                // Children go through this same method, so menus nest to any depth, each level
                // becoming a child MenuItem list.
                if (jsonObject.get("children") != null && !jsonObject.get("children").isJsonNull()) {
                    ArrayList<MenuItem> menuItems = processMenuItem(jsonObject.getAsJsonArray("children"));
                    item.setChildren(menuItems);
                }
                menuItemArrayList.add(item);
            }
        }

        return menuItemArrayList;
    }
}
