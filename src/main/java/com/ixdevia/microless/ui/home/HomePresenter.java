/*
 * Declares the home screen's presenter operations, adding the five requests the view can start to
 * the lifecycle inherited from BasePresenter.
 */
package com.ixdevia.microless.ui.home;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.signin.model.AddDeviceRequest;

public interface HomePresenter extends BasePresenter {
    void getAutoCompleteResult(String term);

    void getUserDetail(boolean isCallUserDetail);

    void getSearchProducts(String term);

    void logout(String user_id, String merchant_id);

    void addDeviceId(String deviceId, AddDeviceRequest request);

}
