/*
 * Callbacks the presenter drives on the currency screen: progress, result, failure and error.
 */
package com.ixdevia.microless.ui.currency

interface CurrencyView {

  fun resultCurrencies(listCurrency: List<CurrencyModel>?)
  fun showProgress()
  fun hideProgress()
  fun onFailure(ex: Throwable?)
  fun onError()
}
