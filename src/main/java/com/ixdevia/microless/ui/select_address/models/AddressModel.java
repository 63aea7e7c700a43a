package com.ixdevia.microless.ui.select_address.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data of the address replies: the list of saved addresses, and the one address that an add, edit
 * or make-primary call worked on. Either may be null when the reply leaves it out.
 */
public class AddressModel {

    /**
     * Both fields start null and stay null when the reply omits their key, so each must be checked
     * before use.
     */
    @SerializedName("addresses")
    @Expose
    private ArrayList<Address> addresses = null;

    @SerializedName("address")
    @Expose
    private Address address;

    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
