/*
 * Holds the currency list that the interactor reads as data.currencies.
 */
package com.ixdevia.microless.ui.currency

data class Data(
    val currencies: List<CurrencyModel>
)
