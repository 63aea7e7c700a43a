package com.ixdevia.microless.ui.change_language

/**
 * One selectable language; isSelected is mutable and counts in data-class equality.
 */
data class LanguageModel(
    val languageName: String,
    val languageCode: String,
    var isSelected: Boolean
)
