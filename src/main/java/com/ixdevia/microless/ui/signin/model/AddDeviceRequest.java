package com.ixdevia.microless.ui.signin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the add-device call: the FCM token of this install, under the key the logout call also
 * uses for the device.
 */
public class AddDeviceRequest {

    /**
     * Field and getter may be renamed freely, but the SerializedName key must match what the
     * server reads.
     */
    @SerializedName("device_id")
    @Expose
    private String device_id;

    public AddDeviceRequest(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_id() {
        return device_id;
    }
}
