/*
 * Response wrapper holding nullable currency data, extras and a status string.
 */
package com.ixdevia.microless.ui.currency

import com.ixdevia.microless.ui.home.models.Extras

data class CurrenciesResponse(
    val data: Data?,
    val extras: Extras,
    val status: String
)
