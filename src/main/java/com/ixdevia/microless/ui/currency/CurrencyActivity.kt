/*
 * Shows a searchable list of currencies and lets the user pick one, saving its code in preferences
 * when Continue is pressed. onCreate builds the views and then asks the presenter for currencies,
 * and the presenter answers through the CurrencyView callbacks for progress, results, failure and
 * error. The adapter calls onCurrencyChange when a row is picked, and the activity keeps the
 * picked model plus the previously flagged one so that the old row's flag can be cleared. Text
 * typed in the search field is passed to the adapter's filter on every edit. The presenter is
 * attached in onCreate and onResume and detached in onPause.
 */
package com.ixdevia.microless.ui.currency

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdevia.microless.R
import com.ixdevia.microless.custom_dialogs.ProgressDialog
import com.ixdevia.microless.databinding.ActivityCurrencyBinding
import com.ixdevia.microless.util.CommonMethods
import com.ixdevia.microless.util.Constant

class CurrencyActivity : AppCompatActivity(),
    ChangeCurrencyListener, CurrencyView {
    private lateinit var binding: ActivityCurrencyBinding
    /**
     * Model that Continue saves; null until the user picks a row or a preselection in
     * resultCurrencies matches.
     */
    private var selectedCurrency: CurrencyModel? = null
    /**
     * Last model whose isSelected flag was set, kept so the next pick can clear it.
     */
    private var previousSlectedCurrency: CurrencyModel? = null
    private lateinit var currencyAdapter: CurrencyAdapter
    private val listOfCurrency: MutableList<CurrencyModel> = mutableListOf()
    /**
     * Code read from the intent, empty when the extra is absent; used for preselection only when
     * preferences hold no saved code.
     */
    private var currencyCode: String = ""
    /**
     * Created lazily on first use, with this activity passed in as the view it reports to.
     */
    private val presenter: CurrencyPresenter by lazy {
        CurrencyPresenterImpl(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onAttach()
    }

    override fun onPause() {
        super.onPause()
        presenter.onDetach()
    }

    /**
     * Binding must be set first because every later step reads its views, and setAdapter must run
     * before presenter results arrive because resultCurrencies calls into the lateinit
     * currencyAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_currency)
        presenter.onAttach()
        getExtra()
        setUpClickListener()
        setupToolbar()
        setAdapter()
        setUpAutoCompleteTextChangeListener()
        presenter.getCurrencies()
        binding.searchbar.etSearch.requestFocus()
    }

    private fun getExtra() {
        currencyCode = intent.getStringExtra(Constant.CURRENCY_CODE) ?: ""
    }

    private fun setupToolbar() {
        binding.toolbar.layoutBackButton.visibility = View.GONE
        binding.toolbar.ivLogo.visibility = View.GONE
        binding.toolbar.tvTitle.text = getString(R.string.change_currency)
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.layoutCrossButton.visibility = View.VISIBLE
    }

    private fun setUpAutoCompleteTextChangeListener() {
        binding.searchbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on every edit: for example typing "U" filters the rows and shows the cross
            // icon, and emptying the field resets the filter and hides it.
            override fun afterTextChanged(p0: Editable?) {
                currencyAdapter.filter.filter(p0)
                if ((p0?.length ?: 0) > 0) {
                    binding.searchbar.ivCross.visibility = View.VISIBLE
                } else {
                    binding.searchbar.ivCross.visibility = View.GONE
                }
            }
        })
    }

    private fun setAdapter() {
        currencyAdapter = CurrencyAdapter(this, this)
        binding.rvCurrency.layoutManager = LinearLayoutManager(this)
        binding.rvCurrency.itemAnimator = DefaultItemAnimator()
        binding.rvCurrency.adapter = currencyAdapter
    }

    private fun setUpClickListener() {
        // With a selection the code is saved and the screen closes; with none an alert is shown
        // and the screen stays open.
        binding.btnContinue.setOnClickListener {
            selectedCurrency?.let {
                CommonMethods.saveValueInPref(this, Constant.CURRENCY_CODE, it.code)
                if (selectedCurrency != null) {
                    setResult(RESULT_OK)
                } else {
                    setResult(RESULT_CANCELED)
                }
                onBackPressed()
            } ?: run {
                showAlertDialog(getString(R.string.please_select_currency))
            }
        }
        binding.toolbar.layoutCrossButton.setOnClickListener {
            onBackPressed()
        }

        binding.searchbar.ivCross.setOnClickListener {
            // Clearing the text fires afterTextChanged, which resets the filter and hides this
            // icon.
            binding.searchbar.etSearch.setText("")
        }
    }

    fun showAlertDialog(msg: String) {
        // Made non-cancelable, so only the OK button closes it.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setMessage(msg)
        dialog.setCancelable(false)
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                dialog.dismiss()
            },
        )
        dialog.show()
    }


    /**
     * Closing always goes through finishAfterTransition with the slide animations instead of the
     * default back handling.
     */
    override fun onBackPressed() {
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top)
        finishAfterTransition()
    }

    /**
     * Flags the new row, clears the previous one, redraws the whole list, then records the new row
     * as previous for the next pick.
     */
    override fun onCurrencyChange(currencyModel: CurrencyModel) {
        currencyModel.isSelected = true
        previousSlectedCurrency?.let {
            it.isSelected = false
        }
        selectedCurrency = currencyModel
        currencyAdapter.notifyDataSetChanged()
        previousSlectedCurrency = selectedCurrency
    }

    override fun showProgress() {
        ProgressDialog.showProgressDialog(this)
    }

    override fun hideProgress() {
        ProgressDialog.dismissProgressDialog()
    }

    /**
     * A null result leaves the list empty, so the adapter shows no rows and the button area is not
     * made visible here.
     */
    override fun resultCurrencies(listCurrency: List<CurrencyModel>?) {
        hideProgress()
        listOfCurrency.clear()
        listCurrency?.let {
            binding.rlButton.visibility = View.VISIBLE
            listOfCurrency.addAll(it)
            // Preselect the saved currency, or else the one passed in the intent
            val selectedCurrency = CommonMethods.getValueFromPref(this, Constant.CURRENCY_CODE)
            if (!selectedCurrency.isNullOrEmpty()) {
                // The saved preference code wins over the intent code: with "USD" saved and "EUR"
                // passed in, the USD row is preselected, and if no row matches the saved code
                // nothing is preselected.
                val currencycurrentModel = listOfCurrency.find {
                    it.code == selectedCurrency
                }
                currencycurrentModel?.let {
                    it.isSelected = true
                    previousSlectedCurrency = currencycurrentModel
                    this.selectedCurrency = currencycurrentModel
                }
            } else {
                val currencycurrentModel = listOfCurrency.find {
                    it.code == this.currencyCode
                }
                currencycurrentModel?.let {
                    it.isSelected = true
                    previousSlectedCurrency = currencycurrentModel
                    this.selectedCurrency = currencycurrentModel
                }
            }

        }
        // Called even for a null result, so stale rows from an earlier load are replaced.
        currencyAdapter.updateList(listOfCurrency)
    }

    override fun onFailure(ex: Throwable?) {
        hideProgress()
        // Uses the exception message, falling back to the shared constant when the exception or
        // its message is null.
        CommonMethods.showToast(
            applicationContext,
            ex?.message ?: Constant.SomeThing_ent_wrong
        )
    }

    override fun onError() {
        hideProgress()
        CommonMethods.showToast(applicationContext, Constant.SomeThing_ent_wrong)
    }
}
