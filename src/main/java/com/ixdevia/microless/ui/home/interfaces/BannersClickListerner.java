/*
 * Callback for a tapped banner, delivering its data as a Gson JsonObject.
 */
package com.ixdevia.microless.ui.home.interfaces;

import com.google.gson.JsonObject;

public interface BannersClickListerner {

    void onBannerClick(JsonObject jsonObject);
}
