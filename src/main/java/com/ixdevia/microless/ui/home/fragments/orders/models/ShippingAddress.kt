/*
 * Holds the recipient, contact and location fields of an order's shipping address. As a data
 * class, it compares by value.
 */
package com.ixdevia.microless.ui.home.fragments.orders.models

data class ShippingAddress(
    val apartment: String,
    val building: String,
    val city: String,
    val city_id: Int,
    val country: String,
    val country_code: String,
    val email: String,
    val first_name: String,
    val last_name: String,
    val street: String,
    val telephone: String
)
