package com.ixdevia.microless.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile. It is also kept as Gson JSON in the "userDetail" preference, and
 * the cart badge count is updated in that stored copy.
 */
public class User {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    /**
     * An Integer, so it is null when the reply has no count. Treat null as unknown before
     * unboxing.
     */
    @SerializedName("cart_items_count")
    @Expose
    private Integer cartItemsCount;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public Integer getCartItemsCount() {
        return cartItemsCount;
    }

    /**
     * Changes only this object. The stored "userDetail" copy shows the new count only after this
     * object is written there again.
     */
    public void setCartItemsCount(Integer cartItemsCount) {
        this.cartItemsCount = cartItemsCount;
    }
}
