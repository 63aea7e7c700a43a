/*
 * Lists currencies in a RecyclerView, marks the selected one with a check icon and narrows the
 * rows by a text query. updateList sets both the full list and the shown list. The filter builds a
 * subset of the full list on a worker thread, and publishResults swaps the shown list and redraws.
 * A tap on an unselected row hands its model to the listener; the adapter never changes isSelected
 * itself.
 */
package com.ixdevia.microless.ui.currency

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.RowLanguageBinding

import java.util.Locale

class CurrencyAdapter(
  private val context: Context,
  private val changeCurrencyListener: ChangeCurrencyListener
) :
  RecyclerView.Adapter<CurrencyAdapter.MyViewHolder>(), Filterable {

  /**
   * Full list from updateList; the filter only reads it and never changes it.
   */
  private var listOfCurrency: List<CurrencyModel> = mutableListOf()
  /**
   * Rows actually on screen; adapter positions index into this list, not into listOfCurrency.
   */
  private var listOfFilteredCurrency: List<CurrencyModel> = mutableListOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    val binding =
      RowLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MyViewHolder(binding)
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

    val model = listOfFilteredCurrency[position]

    if (model.isSelected) {
      holder.binding.ivSelectBox.setImageDrawable(
        AppCompatResources.getDrawable(
          context,
          R.drawable.ic_check
        )
      )
    } else {
      holder.binding.ivSelectBox.setImageDrawable(
        AppCompatResources.getDrawable(
          context,
          R.drawable.ic_uncheck_country
        )
      )
    }

    holder.binding.tvLanguageName.text = model.name + " - " + model.description

    // Taps on the row that is already selected are ignored, so the listener only hears of real
    // changes.
    holder.binding.root.setOnClickListener {
      if (!model.isSelected) {
        changeCurrencyListener.onCurrencyChange(model)
      }
    }
  }

  override fun getItemCount(): Int {
    return listOfFilteredCurrency.size
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      override fun performFiltering(constraint: CharSequence?): FilterResults {
        // A null constraint counts as empty, which restores the full list.
        val queryString = constraint?.toString() ?: ""

        val filteredCurrency = if (queryString.isEmpty()) {
          listOfCurrency
        } else {
          val filteredList = mutableListOf<CurrencyModel>()
          // Both sides are lowercased with Locale.ROOT, so the query "eur" keeps a row named "EUR"
          // and also any row whose description contains "eur".
          listOfCurrency.forEach { language ->
            if (language.name.lowercase(Locale.ROOT)
                .contains(queryString.lowercase(Locale.ROOT)) ||
              language.description.lowercase(Locale.ROOT)
                .contains(queryString.lowercase(Locale.ROOT))
            ) {
              filteredList.add(
                language
              )
            }
          }
          filteredList
        }

        val filterResult = FilterResults()
        // The shared field is left alone on the filter's worker thread. publishResults assigns
        // this list on the main thread and notifies.
        filterResult.values = filteredCurrency
        return filterResult
      }

      override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // Null results fall back to an empty list, so no rows are shown.
        listOfFilteredCurrency =
          (results?.values ?: arrayListOf<CurrencyModel>()) as MutableList<CurrencyModel>
        notifyDataSetChanged()
      }
    }
  }

  /**
   * Clears any active filter because both lists now refer to the same list object.
   */
  fun updateList(it: List<CurrencyModel>) {
    listOfCurrency = it
    listOfFilteredCurrency = it
    notifyDataSetChanged()
  }

  class MyViewHolder(val binding: RowLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
