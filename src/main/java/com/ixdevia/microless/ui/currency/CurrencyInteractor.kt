/*
 * Contract for loading currencies asynchronously through a callback with three outcomes.
 */
package com.ixdevia.microless.ui.currency

interface CurrencyInteractor {

  fun getCurrency(currencyListener: CurrencyListener)

  interface CurrencyListener {
    fun onSuccess(listCurrency: List<CurrencyModel>)

    fun onFailure(throwable: Throwable)

    fun onError()
  }
}
