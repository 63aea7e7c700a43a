/*
 * Models one language entry, with flags marking the default language and right-to-left text.
 */
package com.ixdevia.microless.ui.home.models

data class Language(
    val id: Int,
    val is_default: Boolean,
    val is_rtl: Boolean,
    val name: String
)
