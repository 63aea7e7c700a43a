/*
 * Connects the currency view to the interactor and calls the view only while it is attached.
 * onAttach and onDetach set that flag, and each callback checks it when the reply arrives, so a
 * reply after onDetach is dropped.
 */
package com.ixdevia.microless.ui.currency

class CurrencyPresenterImpl(private val currencyView: CurrencyView) : CurrencyPresenter {

  private val currencyInteractor: CurrencyInteractor = CurrencyInteractorImpl()

  private var isViewAttached = false

  override fun onAttach() {
    isViewAttached = true
  }

  override fun onDetach() {
    isViewAttached = false
  }

  /**
   * Returns 0 for any throwable.
   */
  override fun parseThrowableMessage(throwable: Throwable): Int {
    return 0
  }

  override fun getCurrencies() {
    // Progress is shown only when the view is attached, but the request is sent either way.
    if (isViewAttached) {
      currencyView.showProgress()
    }

    currencyInteractor.getCurrency(object : CurrencyInteractor.CurrencyListener {
      override fun onSuccess(listCurrency: List<CurrencyModel>) {
        if (isViewAttached) {
          currencyView.hideProgress()
          currencyView.resultCurrencies(listCurrency)
        }
      }

      // The throwable goes to the view unchanged, and hideProgress is not called here.
      override fun onFailure(throwable: Throwable) {
        if (isViewAttached) {
          currencyView.onFailure(throwable)
        }
      }

      override fun onError() {
        if (isViewAttached) {
          currencyView.hideProgress()
          currencyView.onError()
        }
      }
    })
  }
}
