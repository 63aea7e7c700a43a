/*
 * Shows three languages, checks the one in effect, lets the user pick another, and on Continue
 * applies the locale and returns a result saying whether the language changed. onCreate sets the
 * initial isSelected flags and previousSelectedLanguage before setAdapter hands the same mutable
 * list to the adapter. Row taps come back through onLanguageChange, which rewrites the flags and
 * refreshes the list. A real change also clears the shared country cache in CommonMethods.
 */
package com.ixdevia.microless.ui.change_language

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.ActivityChangeLanguageBinding
import com.ixdevia.microless.util.CommonMethods
import com.ixdevia.microless.util.LocaleHelper

class ChangeLanguageActivity : AppCompatActivity(), ChangeLanguageListener {

    private lateinit var binding: ActivityChangeLanguageBinding
    private lateinit var changeLanguageAdapter: ChangeLanguageAdapter

    /**
     * Stays null until a row that is not already checked is tapped, so Continue with no tap
     * reports RESULT_CANCELED.
     */
    private var selectedLanguage: LanguageModel? = null
    /**
     * Language in effect when the screen opened; stays null if no entry matches.
     */
    private var previousSelectedLanguage: LanguageModel? = null

    /**
     * Lazy so getString runs only when onCreate first reads the list, after the activity has its
     * resources.
     */
    private val listOfLanguages: MutableList<LanguageModel> by lazy {
        mutableListOf(
            LanguageModel(
                languageName = getString(R.string.english),
                languageCode = "en",
                isSelected = false
            ),
            LanguageModel(
                languageName = getString(R.string.arabic),
                languageCode = "ar",
                isSelected = false
            ),
            LanguageModel(
                languageName = getString(R.string.russian),
                languageCode = "ru",
                isSelected = false
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_language)

        setUpClickListener()
        setupToolbar()

        // Set selected language
        val language = LocaleHelper.getLanguage(this)
        val previousLanguageNameStr = intent.getStringExtra("language_name") ?: ""
        // Falls back to matching the display name from the "language_name" extra only when
        // LocaleHelper has no stored language; if nothing matches, no row is checked.
        if (language.isNullOrEmpty() && listOfLanguages.isNotEmpty() && previousLanguageNameStr.isNotEmpty()) {
            listOfLanguages.forEach {
                it.isSelected = it.languageName == previousLanguageNameStr

                if (it.isSelected) {
                    previousSelectedLanguage = it
                }
            }
        } else {
            listOfLanguages.forEach {
                // Example: a stored "ar" checks only the Arabic row.
                it.isSelected = it.languageCode == language

                if (it.isSelected) {
                    previousSelectedLanguage = it
                }
            }
        }

        // Built after the flags are set so the first bind already shows the checkmark.
        setAdapter()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {

            layoutBackButton.visibility = View.GONE
            ivLogo.visibility = View.GONE
            tvTitle.text = getString(R.string.change_language)
            tvTitle.visibility = View.VISIBLE

            layoutCrossButton.visibility = View.VISIBLE
        }
    }

    private fun setAdapter() {
        changeLanguageAdapter = ChangeLanguageAdapter(this, listOfLanguages, this)
        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        binding.rvLanguages.itemAnimator = DefaultItemAnimator()
        binding.rvLanguages.adapter = changeLanguageAdapter
    }

    private fun setUpClickListener() {
        binding.btnContinue.setOnClickListener {

            // Set the locale
            if (selectedLanguage != null) {
                LocaleHelper.setLocale(this, selectedLanguage!!.languageCode)

                // Clear cached countries only when the language changed
                if (previousSelectedLanguage != null) {
                    // Equal when the user tapped another row and then came back to the original
                    // one, since both point at the same list entry.
                    if (previousSelectedLanguage == selectedLanguage) {
                        setResult(RESULT_CANCELED)
                    } else {
                        CommonMethods.listCountries = null
                        setResult(RESULT_OK)
                    }
                } else {
                    // With no known previous language, any pick counts as a change.
                    CommonMethods.listCountries = null
                    setResult(RESULT_OK)
                }
            } else {
                setResult(RESULT_CANCELED)
            }

            // Uses the overridden onBackPressed, so the result set above goes back to the caller
            // as the screen closes.
            onBackPressed()
        }

        binding.toolbar.layoutCrossButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Does not call super; closes with a slide animation instead.
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top)
        finishAfterTransition()
    }

    override fun onLanguageChange(language: LanguageModel) {
        selectedLanguage = language

        listOfLanguages.forEach {
            // Exactly one row ends up checked, because names and codes differ between entries.
            it.isSelected = it == selectedLanguage
        }

        // Full refresh because both the old and the new row change.
        changeLanguageAdapter.notifyDataSetChanged()
    }
}
