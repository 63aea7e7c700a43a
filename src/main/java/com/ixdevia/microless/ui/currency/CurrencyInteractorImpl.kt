/*
 * Fetches currencies for the current language id through the Retrofit client and passes the reply
 * to the listener. A SUCCESS status that carries a currency list goes to onSuccess. Any other
 * reply goes to onError, and a transport failure goes to onFailure and is logged.
 */
package com.ixdevia.microless.ui.currency

import com.ixdevia.microless.network.RestClient
import com.ixdevia.microless.util.CommonMethods
import com.ixdevia.microless.util.Constant
import com.ixdevia.microless.util.LocaleHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CurrencyInteractorImpl : CurrencyInteractor {

  override fun getCurrency(currencyListener: CurrencyInteractor.CurrencyListener) {
    RestClient.getApiInterface().getCurrencies(LocaleHelper.getLanguageId())
      .enqueue(object : Callback<CurrenciesResponse> {
        override fun onResponse(
          call: Call<CurrenciesResponse>,
          response: Response<CurrenciesResponse>
        ) {
          // Shadows the Response parameter, so from here on response means the parsed body.
          val response = response.body()
          if (response != null) {

            // A response with a null body, or a status other than SUCCESS (compared ignoring
            // case), is reported through onError so the caller can hide its progress indicator.
            if (response.status.equals(Constant.SUCCESS, true)) {

              // A SUCCESS reply whose data or currencies is null still counts as an error.
              response.data?.currencies?.let {
                currencyListener.onSuccess(it)
              } ?: kotlin.run {
                currencyListener.onError()
              }
            } else {
              currencyListener.onError()
            }
          } else {
            currencyListener.onError()
          }
        }

        // Retrofit calls this for network or conversion failures, not for HTTP error codes. The
        // listener is told before the message is logged.
        override fun onFailure(call: Call<CurrenciesResponse>, t: Throwable) {
          currencyListener.onFailure(t)
          CommonMethods.showErrorLogs("error", "==" + t.message)
        }
      })
  }
}
