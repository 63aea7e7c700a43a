/*
 * Maps the saved-addresses reply with Gson; unlike the other envelopes here, its data is one
 * AddressModel object rather than a list, so the addresses are read through that model.
 */
package com.ixdevia.microless.ui.add_address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.select_address.models.AddressModel;

import java.util.List;

/**
 * Envelope of the saved addresses reply: status, data holding the addresses, and errors.
 */
public class GetAddressesResponse {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null when the reply has no "data" key; check status before reading it.
     */
    @SerializedName("data")
    @Expose
    private AddressModel data;

    @SerializedName("errors")
    @Expose
    private List<String> errors = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AddressModel getData() {
        return data;
    }

    public void setData(AddressModel data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
