/*
 * Currency record read from the currencies reply. isSelected is its only mutable field, and it
 * drives the adapter's check icon.
 */
package com.ixdevia.microless.ui.currency

data class CurrencyModel(
        val code: String,
        val decimals: Int,
        val description: String,
        val id: Int,
        val is_base: Int,
        val is_default: Int,
        val name: String,
        val rate: Double,
        val symbol: String,
        var isSelected: Boolean
)
