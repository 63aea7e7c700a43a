/*
 * Contract for reporting a user's pick of a currency row.
 */
package com.ixdevia.microless.ui.currency

interface ChangeCurrencyListener {
    fun onCurrencyChange(currencyModel: CurrencyModel)
}
