/*
 * Lets the language list report a tapped, unchecked row to its host.
 */
package com.ixdevia.microless.ui.change_language

interface ChangeLanguageListener {
    fun onLanguageChange(language: LanguageModel)
}
