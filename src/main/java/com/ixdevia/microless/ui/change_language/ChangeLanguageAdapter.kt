/*
 * Binds each LanguageModel to a row showing its name and a checked or unchecked icon taken from
 * its isSelected flag. The list is shared with the activity, which changes the flags and triggers
 * the refresh. The adapter never changes the flags itself; it only forwards taps to the listener.
 */
package com.ixdevia.microless.ui.change_language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.RowLanguageBinding

class ChangeLanguageAdapter(
    private val context: Context,
    private val listOfLanguage: List<LanguageModel>,
    private val changeLanguageListener: ChangeLanguageListener
) : RecyclerView.Adapter<ChangeLanguageAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Captured for the click listener, which reads isSelected when the tap happens; the
        // listener is replaced on every rebind.
        val model = listOfLanguage[position]

        if (listOfLanguage[position].isSelected) {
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

        holder.binding.tvLanguageName.text = listOfLanguage[position].languageName

        holder.binding.root.setOnClickListener {
            // Taps on the row that is already checked are ignored, so picking the current language
            // again does nothing.
            if (!model.isSelected) {
                changeLanguageListener.onLanguageChange(model)
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfLanguage.size
    }

    class MyViewHolder(val binding: RowLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
