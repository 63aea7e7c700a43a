/*
 * Gathers app-wide helpers that are called statically. Checkout and filter state is kept in static
 * fields shared across the process. Login tokens, user detail, cart, country, address and
 * notification data are stored as strings in the "microless" SharedPreferences file, while the
 * open count and review flags go to a second file that emptySharedPref does not clear. Saving or
 * clearing the login also updates AuthInterceptor.authTokenValue and then calls
 * RestClient.createNewApiInterface. The other methods format prices and dates, pick drawables for
 * payment types, show toasts and a confirmation dialog, and escape or unescape non-ASCII text.
 */
package com.ixdevia.microless.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.ixdevia.microless.R;
import com.ixdevia.microless.interfaces.ConfirmationDialogClickListener;
import com.ixdevia.microless.network.AuthInterceptor;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Option;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.signin.model.LoginResponse;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonMethods {

    /**
     * These static fields are shared by every caller in the process and are never written to
     * SharedPreferences, so the object fields start out null in a new process.
     */
    public static ArrayList<Address> listAddresses;
    public static List<Country> listCountries;
    private static PlaceOrderRequest placeOrderRequest;
    private static String actualOrderID;
    private static ArrayList<Option> list_options;
    public static Search searchFromFilters;
    /**
     * Matches a backslash, the letter u and exactly four hex digits; group 1 holds the digits,
     * which decodeFromNonLossyAscii parses in base 16.
     */
    private static final Pattern UNICODE_HEX_PATTERN = Pattern.compile("\\\\u([0-9A-Fa-f]{4})");
    /**
     * Matches a backslash followed by exactly three octal digits, the form encodeToNonLossyAscii
     * writes for chars 128 to 255.
     */
    private static final Pattern UNICODE_OCT_PATTERN = Pattern.compile("\\\\([0-7]{3})");
    public enum NotificationType {
        PRODUCT_ID,
        CATEGORY_ID,
        SEARCH,
        ORDER_ID
    }

    public static ArrayList<Option> getList_options() {
        return list_options;
    }

    public static void setList_options(ArrayList<Option> list_options) {
        CommonMethods.list_options = list_options;
    }

    public static String getActualOrderID() {
        return actualOrderID;
    }

    public static void setActualOrderID(String actualOrderID) {
        CommonMethods.actualOrderID = actualOrderID;
    }

    public static PlaceOrderRequest getPlaceOrderRequest() {
        return placeOrderRequest;
    }

    public static void setPlaceOrderRequest(PlaceOrderRequest placeOrderRequest) {
        CommonMethods.placeOrderRequest = placeOrderRequest;
    }

    //show Toast
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    //show Toast
    public static void showToastLengthLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showErrorLogs(String key, String message) {
    }

    public static void showInfoLogs(String key, String message) {
    }

    //get Shared Prefrences
    public static SharedPreferences getSharedPrefrences(Context context) {
        // Every key in this class except the open count and review flags lives in this private
        // file, so emptySharedPref wipes all of them at once.
        return context.getSharedPreferences("microless", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPrefrences1(Context context) {
        // A second private file for appOpenCount, isOrdered and isReviewDone; because it is
        // separate, these values survive emptySharedPref.
        return context.getSharedPreferences("microless_writeable_only", Context.MODE_PRIVATE);
    }


    //access token save
    public static void saveAccessToken(Context context, LoginResponse loginResponse) {
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        // The keys, "refress_token" included, must match those read in getAccessToken and cleared
        // in clearUserDetail exactly.
        editor.putString("access_token", loginResponse.getAccessToken());
        editor.putString("refress_token", loginResponse.getRefreshToken());
        editor.putInt("token_expirein", loginResponse.getExpiresIn());
        editor.putString("user_hash", loginResponse.getUser_hash());
        editor.apply();

        // The static token is assigned before RestClient.createNewApiInterface() runs, so that
        // call sees the new value; apply() writes to disk in the background and is not waited on.
        AuthInterceptor.authTokenValue = loginResponse.getAccessToken();
        RestClient.createNewApiInterface();
    }

    //get access token
    public static LoginResponse getAccessToken(Context context) {
        // Builds a fresh LoginResponse from stored values; with nothing saved the strings come
        // back null and expiresIn 0, which isUserLogin treats as logged out.
        LoginResponse loginResponse = new LoginResponse();
        SharedPreferences pref = getSharedPrefrences(context);
        loginResponse.setAccessToken(pref.getString("access_token", null));
        loginResponse.setRefreshToken(pref.getString("refress_token", null));
        loginResponse.setExpiresIn(pref.getInt("token_expirein", 0));
        loginResponse.setUser_hash(pref.getString("user_hash", null));
        return loginResponse;
    }

    public static void emptySharedPref(Context context) {
        // Removes every key in the "microless" file, but leaves the second file, the static fields
        // and AuthInterceptor.authTokenValue as they were.
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
    }

    public static void clearUserDetail(Context context) {
        // Writing null removes the key, so getUserDetail then returns null.
        saveUserDetailinPref(context, null);
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        // Only the three token values are removed here; user_hash and the other keys stay.
        editor.putString("access_token", null);
        editor.putString("refress_token", null);
        editor.putInt("token_expirein", 0);
        editor.apply();
        // The interceptor token becomes an empty string rather than null, and the API interface is
        // rebuilt after it, in the same order as in saveAccessToken.
        AuthInterceptor.authTokenValue = "";
        RestClient.createNewApiInterface();
    }

    //UserDetail save
    public static void saveUserDetailinPref(Context context, String userDetail) {
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("userDetail", userDetail);
        editor.apply();
    }

    //get UserDetail
    public static User getUserDetail(Context context) {
        SharedPreferences pref = getSharedPrefrences(context);
        Gson gson = new Gson();
        // Gson returns null for a null string, so with no saved userDetail this returns null
        // instead of throwing.
        return gson.fromJson(pref.getString("userDetail", null), User.class);
    }

    //cart list save
    public static void saveCartListinPref(Context context, String cart_list) {
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("cart_list", cart_list);
        editor.apply();
    }

    //get cart list
    public static ArrayList<Item> getLocalCartList(Context context) {
        SharedPreferences pref = getSharedPrefrences(context);
        Gson gson = new Gson();
        // The TypeToken keeps the element type so Gson builds Item objects; for a List type Gson
        // creates an ArrayList, which the declared return type relies on.
        Type listType = new TypeToken<List<Item>>() {
        }.getType();
        // Returns null, not an empty list, when no cart is saved or after clearCartLocal.
        return gson.fromJson(pref.getString("cart_list", null), listType);
    }

    //clear cart list
    public static void clearCartLocal(Context context) {
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("cart_list", null);
        editor.apply();
    }

    //token save
    public static void saveFirebaseToken(Context context, String token) {
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("firebase_token", token);
        editor.apply();
    }

    public static void saveValueInPref(Context context, String key, String token) {
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        // Keys share one namespace with the fixed keys above, so passing "access_token" here would
        // overwrite the stored token.
        editor.putString(key, token);
        editor.apply();
    }

    public static String getValueFromPref(Context context, String key) {
        return getSharedPrefrences(context).getString(key, null);
    }

    //get firebase token
    public static String getFirebaseTokenFromPref(Context context) {
        SharedPreferences pref = getSharedPrefrences(context);
        return pref.getString("firebase_token", null);
    }

    /**
     * aMonth is the input pattern and outputPattern the output one, both in the default locale; if
     * parsing throws or yields null, the input string is returned unchanged.
     */
    public static String getFormatedDateTime(String time, String aMonth,
                                             String outputPattern) {
        SimpleDateFormat fromUser = new SimpleDateFormat(aMonth,
                java.util.Locale.getDefault());
        SimpleDateFormat myFormat = new SimpleDateFormat(
                outputPattern, java.util.Locale.getDefault());
        String reformattedStr = time;
        try {
            Date date = fromUser.parse(time);
            if (date != null) {
                reformattedStr = myFormat.format(date);
            }
        } catch (Exception ignored) {
        }
        return reformattedStr;
    }

    /**
     * Formats with grouping and exactly two decimals, using the default locale's symbols and
     * half-even rounding, e.g. 1234.5f gives "1,234.50" in an English locale. Zero has no integer
     * digit under "#,###.00" and comes out as ".00", which the check below turns into "0.00"; a
     * null price gives an empty string.
     */
    public static String convertPrice(Float priceObject) {
        if (priceObject == null) {
            return "";
        }
        DecimalFormat formatter = new DecimalFormat("#,###.00");
        String price = formatter.format(priceObject);
        showErrorLogs("==", "==" + price);
        if (price.equalsIgnoreCase(".00")) {
            price = "0.00";
        }
        return price;
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout, so both large and xlarge screens count as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void saveCountryInPref(Context context, String model) {
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(Constant.CountryModel, model);
        editor.apply();
    }

    public static String getTimeOffSet() {
        // Includes the DST amount only when DST is currently in effect. The result is in
        // milliseconds, e.g. UTC+4 gives "14400000".
        long offsetInMillis = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        return String.valueOf(offsetInMillis);
    }

    public static String getCountryFromPref(Context context) {
        return getSharedPrefrences(context).getString(Constant.CountryModel, null);
    }

    public static void saveAddressInPref(Context context, String address) {
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("user_address", address);
        editor.apply();
    }

    public static String getAddressFromPref(Context context) {
        return getSharedPrefrences(context).getString("user_address", null);
    }

    public static int getCardIcon(String card_type) {
        // card_type must not be null, since a switch on a null String throws NullPointerException.
        // Only APPLE PAY, COD and BANK TRANSFER change the icon; CARD ON DELIVERY, CREDIT CARD
        // FULL and any other value, matched case-sensitively, keep card_b.
        int resource_id = R.drawable.card_b;
        switch (card_type) {
            case "CARD ON DELIVERY":
                break;
            case "APPLE PAY":
                resource_id = R.drawable.apple_pay;
                break;
            case "COD":
                resource_id = R.drawable.cash;
                break;
            case "BANK TRANSFER":
                resource_id = R.drawable.banktransfer;
                break;
            case "CREDIT CARD FULL":
            default:
                break;
        }
        return resource_id;

    }

    public static int getCardIconSpecialCase(String card_type) {
        // Same mapping as getCardIcon, except that CREDIT CARD FULL gets card_b_add while CARD ON
        // DELIVERY keeps card_b.
        int resource_id = R.drawable.card_b;
        switch (card_type) {
            case "CREDIT CARD FULL":
                resource_id = R.drawable.card_b_add;
                break;
            case "APPLE PAY":
                resource_id = R.drawable.apple_pay;
                break;
            case "COD":
                resource_id = R.drawable.cash;
                break;
            case "BANK TRANSFER":
                resource_id = R.drawable.banktransfer;
                break;
            case "CARD ON DELIVERY":
            default:
                break;
        }
        return resource_id;

    }

    public static int getCardIconMyPayments(String card_type) {
        // Any value other than VISA, in any letter case, gets ic_master_icon; the large variant
        // below follows the same rule.
        return card_type.equalsIgnoreCase("VISA") ? R.drawable.ic_visa_icon : R.drawable.ic_master_icon;
    }

    public static int getCardIconMyPaymentsLargeIcon(String card_type) {
        return card_type.equalsIgnoreCase("VISA") ? R.drawable.ic_visa_icon_large : R.drawable.ic_master_icon_large;
    }



    public static int getCountryCode(Context context) {
        // Uppercases the SIM's ISO country code for libphonenumber and maps it to the calling
        // code, e.g. "us" gives 1; libphonenumber returns 0 for a region it does not know, such as
        // an empty string.
        String isoCode = ((TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE)).getSimCountryIso().toUpperCase();
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode);
    }

    public static String convertDeliveryDate(Context context, String delivery_date) {
        String date_string = "";
        // delivery_date must not be null; an empty value, or one that fails to parse as
        // yyyy-MM-dd, yields an empty string.
        if (!delivery_date.isEmpty()) {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            date_string = "";
            try {
                Date delivery_date_object = inputFormat.parse(delivery_date);
                DateFormat present_date_format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Formatting today as yyyy-MM-dd and parsing it back drops the time of day, so the
                // difference below counts from the start of today.
                Date present_date_obj = present_date_format.parse(present_date_format.format(new Date()));
                Calendar now = Calendar.getInstance();
                now.setTime(present_date_obj);
                int currentYear = now.get(Calendar.YEAR);

                Calendar deliveryTime = Calendar.getInstance();
                deliveryTime.setTime(delivery_date_object);
                int deliveryTimeYear = deliveryTime.get(Calendar.YEAR);
                SimpleDateFormat formatter;
                // A date in any other year, past or future, always shows the year.
                if (currentYear  != deliveryTimeYear) {
                    formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                    date_string = formatter.format(delivery_date_object);
                    return date_string;
                }
                assert delivery_date_object != null;
                // Seconds from the start of today to the delivery date; a negative value means the
                // date has passed and gives just "MMM dd".
                long diff = (delivery_date_object.getTime() - present_date_obj.getTime()) / 1000;// milliseconds to seconds
                formatter = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());
                date_string = formatter.format(delivery_date_object);
                if(diff < 0) {
                    SimpleDateFormat formatter1 = new SimpleDateFormat("MMM dd", Locale.getDefault());
                    date_string = formatter1.format(delivery_date_object);
                }else{
                    // diff is a long, so diff / 60 is already whole minutes. The same day gives 0,
                    // under 1440, so the today form is used; tomorrow gives 1440, and 1440 / 1440
                    // == 1 picks tomorrow; two days ahead gives 2880, and 2880 / 1440 == 2 leaves
                    // just "MMM dd".
                    double floorDiff = Math.floor(diff / 60);
                    if (floorDiff < 1440) {// minute
                        SimpleDateFormat formatter1 = new SimpleDateFormat("MMM dd", Locale.getDefault());
                        String date_string1 = formatter1.format(delivery_date_object);
                        date_string = String.format(Locale.US, "%s, %s", context.getString(R.string.today), date_string1);
                    } else if ((int) floorDiff / 1440 == 1) {
                        SimpleDateFormat formatter1 = new SimpleDateFormat("MMM dd", Locale.getDefault());
                        String date_string1 = formatter1.format(delivery_date_object);
                        date_string = String.format(Locale.US, "%s, %s", context.getString(R.string.tomorrow), date_string1);
                    } else if ((int) floorDiff / 1440 > 1) {
                        SimpleDateFormat formatter1 = new SimpleDateFormat("MMM dd", Locale.getDefault());
                        date_string = formatter1.format(delivery_date_object);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return date_string;
    }

    public static ArrayList<Integer> getViewedNotificationsList(Context context) {
        SharedPreferences pref = getSharedPrefrences(context);
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Integer>>() {
        }.getType();
        // Returns null when nothing is saved, else the Integer ids from the JSON that
        // saveViewedNotificationId stored; that method expects the caller to pass the list already
        // serialized.
        return gson.fromJson(pref.getString("notificationsList", null), listType);
    }

    public static void saveViewedNotificationId(Context context, String model) {
        SharedPreferences pref = getSharedPrefrences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("notificationsList", model);
        editor.apply();
    }

    public static void setFirebaseCrashKey(String key, String value) {
        // Attaches a custom key-value pair to Crashlytics crash reports; the overload below does
        // the same for an Integer.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void setFirebaseCrashKey(String key, Integer value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void saveInOpenCount(Context context) {
        SharedPreferences pref = getSharedPrefrences1(context);
        // Reads, adds one and writes back, so each call raises appOpenCount by one, e.g. 10
        // becomes 11.
        int openCount = pref.getInt("appOpenCount", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("appOpenCount", openCount + 1);
        editor.apply();
    }

    public static void saveOrderDone(Context context) {
        SharedPreferences pref = getSharedPrefrences1(context);
        SharedPreferences.Editor editor = pref.edit();
        // Nothing in this class sets this flag back to false.
        editor.putBoolean("isOrdered", true);
        editor.apply();
    }

    public static boolean isInAppReviewShow(Context context) {
        SharedPreferences pref = getSharedPrefrences1(context);
        boolean isReviewDone = pref.getBoolean("isReviewDone", false);
        boolean isOrdered = pref.getBoolean("isOrdered", false);
        int appOpenCount = pref.getInt("appOpenCount", 0);
        CommonMethods.showErrorLogs("========", "=========isReviewDone  " + isReviewDone);
        CommonMethods.showErrorLogs("========", "=========isOrdered  " + isOrdered);
        CommonMethods.showErrorLogs("========", "=========appOpenCount  " + appOpenCount);
        // True only when no review is recorded, an order has been placed and more than 10 opens
        // are counted, so the 11th counted open is the first that can qualify.
        return !isReviewDone && isOrdered && appOpenCount > 10;
    }

    public static void isReviewDone(Context context, boolean isDone) {
        SharedPreferences pref = getSharedPrefrences1(context);
        SharedPreferences.Editor editor = pref.edit();
        // Stores the flag isInAppReviewShow reads; passing true stops that method from returning
        // true.
        editor.putBoolean("isReviewDone", isDone);
        editor.apply();
    }

    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();

        Date now = c.getTime();
        // Locale.US keeps the digits ASCII, and the yyyy-MM-dd output matches what
        // convertDeliveryDate parses; the date is in the default time zone.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return outputFormat.format(now);
    }

    public static void showConfirmationDialog(Context context, String message, String positiveBtn, String negativeBtn, ConfirmationDialogClickListener onPositiveClick) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setMessage(message);
        // Back or an outside tap cannot close the dialog; only the two buttons can, and each
        // reports its choice to the listener before dismissing, false for negative and true for
        // positive.
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeBtn, (dialog1, which) -> {
            onPositiveClick.response(false);
            dialog.dismiss();
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveBtn, (dialog1, which) -> {
            onPositiveClick.response(true);
            dialog.dismiss();
        });
        dialog.show();
    }

    private static ArrayList<String> getAppSupportingLanguages() {
        ArrayList<String> appSupportingCountryList = new ArrayList<>();
        appSupportingCountryList.add("en");
        appSupportingCountryList.add("ar");
        appSupportingCountryList.add("ru");
        return appSupportingCountryList;
    }

    public static boolean isAppSupportingLanguage(String language){
        // Exact, case-sensitive match against a list rebuilt on each call, so "en" passes while
        // "EN" or "en-US" does not.
        return getAppSupportingLanguages().contains(language);
    }

    public static void convertMapDoubleValueToInt(Map<String, Object> params) {
        // Changes the map in place through each entry's setValue. intValue cuts Float and Double
        // toward zero, e.g. 2.9 becomes 2 and -2.9 becomes -2; Boolean true becomes 1 and false 0;
        // other values stay as they are.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof Float || entry.getValue() instanceof Double) {
                entry.setValue(((Number) entry.getValue()).intValue());
            }
            if (entry.getValue() instanceof Boolean) {
                if ((boolean)entry.getValue()) {
                    entry.setValue(1);
                } else {
                    entry.setValue(0);
                }
            }
        }
    }

    public static String readCountryCode(Context context) {
        String json = null;
        try {
            // Reads the whole "country.json" asset into one UTF-8 string; an IOException is
            // printed and null is returned, so callers must handle null.
            InputStream is = context.getAssets().open("country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public static boolean isUserLogin(Context context) {
        // A user counts as logged in only when a stored access token is neither null nor empty;
        // clearUserDetail and emptySharedPref both remove it.
        String token = getAccessToken(context).getAccessToken();
        return token != null && !token.isEmpty();
    }

    /**
     * If the text contains characters that are not ASCII characters, these characters will be replaced with their
     * equivalent octal or hex characters. For example, 'æ' character would be replaced with '\346'
     *
     * @param text Input text string
     * @return ASCII equivalent text string
     */
    public static String encodeToNonLossyAscii(String text) {
        CharsetEncoder asciiEncoder = StandardCharsets.US_ASCII.newEncoder();
        // Text made only of US-ASCII characters is returned as it is.
        if (asciiEncoder.canEncode(text)) {
            return text;
        }

        // If any non-US-ASCII character present, escape the characters
        StringBuilder escaped = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char aChar = text.charAt(i);
            // Each char is handled on its own, so a surrogate pair becomes two hex escapes. Chars
            // 128 to 255 are 200 to 377 in octal, always three digits as UNICODE_OCT_PATTERN
            // needs, e.g. char 233 becomes "\351"; chars from 256 upward get a backslash, u and
            // four hex digits, e.g. 0416.
            if (aChar < 128) {
                // Char in the US-ANSI range, add char as is.
                escaped.append(aChar);
            } else if (aChar < 256) {
                // Char in the extended ASCII range, add Unicode encoding in octal.
                escaped.append("\\").append(Integer.toOctalString(aChar));
            } else {
                // Char in the remaining general Unicode range, add Unicode encoding in hex,
                // padded to the 4 digits the decoder expects.
                escaped.append("\\u").append(String.format(Locale.US, "%04x", (int) aChar));
            }
        }

        return escaped.toString();
    }

    /**
     * Replaces the octal and hex character equivalent found in the original string with their corresponding character
     * For example, '\346' would be replaced with 'æ'
     *
     * @param text String with Unicode representation in octal or hex
     * @return the string with the octal and hex escapes replaced by their corresponding characters
     */
    public static String decodeFromNonLossyAscii(String text) {
        String newAscii = "";

        // Finds any escape comprised of "\\u" and 4 hex digits, and converts it to a single char.
        Matcher m = UNICODE_HEX_PATTERN.matcher(text);
        // The hex pass runs first and the octal pass then runs on its result. For example, a
        // backslash, u and 0416 becomes the char with code 0x416, and "\351" becomes char 233.
        // Text with no escapes comes back unchanged.
        StringBuffer buf = new StringBuffer(text.length());
        while (m.find()) {
            String ch = Character.toString((char) Integer.parseInt(m.group(1), 16));
            m.appendReplacement(buf, ch);
        }
        m.appendTail(buf);
        newAscii = buf.toString();

        // Finds any character in the form "\346" comprised of 3 octal digits, and converts it to a single char.
        Matcher matcher = UNICODE_OCT_PATTERN.matcher(newAscii);
        StringBuffer stringBuffer = new StringBuffer(newAscii.length());
        while (matcher.find()) {
            String ch = Character.toString((char) Integer.parseInt(matcher.group(1), 8));
            matcher.appendReplacement(stringBuffer, ch);
        }
        matcher.appendTail(stringBuffer);
        newAscii = stringBuffer.toString();
        return newAscii;
    }

}
