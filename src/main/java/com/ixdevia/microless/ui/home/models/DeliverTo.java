package com.ixdevia.microless.ui.home.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The place the shop delivers to now ("location" in the extras of a reply): a country code, a
 * label to show and the city id, which may be absent.
 */
public class DeliverTo {

    @SerializedName("country_code")
    @Expose
    private String country_code;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("city_id")
    @Expose
    private Integer city_id;

    /**
     * Used when Gson builds the object from a reply.
     */
    public DeliverTo() {
    }

    /**
     * Reads the keys present in the given object; absent or JSON-null keys stay null.
     */
    public DeliverTo(JsonObject location) {
        if (location != null) {
            country_code = stringOf(location.get("country_code"));
            label = stringOf(location.get("label"));
            JsonElement cityId = location.get("city_id");
            if (cityId != null && !cityId.isJsonNull()) {
                // getAsInt also accepts a numeric string, so "12" reads as 12. A non-numeric value
                // throws instead of being skipped.
                city_id = cityId.getAsInt();
            }
        }
    }

    private static String stringOf(JsonElement element) {
        // A number or boolean comes back as its text. An object or array throws rather than giving
        // null.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getLabel() {
        return label;
    }

    public Integer getCity_id() {
        return city_id;
    }
}
