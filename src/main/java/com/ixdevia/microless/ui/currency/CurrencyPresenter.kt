/*
 * Presenter contract for the currency screen, which adds a currency load.
 */
package com.ixdevia.microless.ui.currency

import com.ixdevia.microless.baseinterface.BasePresenter

interface CurrencyPresenter : BasePresenter {

  fun getCurrencies()
}
