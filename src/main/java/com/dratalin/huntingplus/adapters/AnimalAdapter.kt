/*
 * Shows animals in a RecyclerView and narrows them by a name search. The list passed in is the
 * displayed list and is edited in place. originalData holds a copy of it, taken at construction
 * and again on each dataSetChanged call, and every search runs against that copy. Callers should
 * therefore refill the passed list with the full data before calling dataSetChanged; otherwise a
 * narrowed list becomes the new search base. Each row shows the region image and the animal, and
 * its buttons open the image, hazard and scope screens or an error-report email.
 */
package com.dratalin.huntingplus.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.example.ecolime.Interface.MessageListener
import com.dratalin.huntingplus.Activities.HazardDetailActivity
import com.dratalin.huntingplus.Activities.LargeImageActivity
import com.dratalin.huntingplus.Activities.ScopeImageDetailsActivity
import com.dratalin.huntingplus.Data
import com.dratalin.huntingplus.R
import com.dratalin.huntingplus.SharedPref
import com.dratalin.huntingplus.Util
import com.dratalin.huntingplus.databinding.ItemAnimalBinding
import com.dratalin.huntingplus.model.Animal
import com.dratalin.huntingplus.model.Region

class AnimalAdapter(
    private val mfilteredList: MutableList<Animal>,
    var context: Context
) : RecyclerView.Adapter<AnimalAdapter.ViewHolder>(), Filterable {


    /**
     * Search base: filtering never changes it, and only dataSetChanged replaces it.
     */
    private var originalData = mutableListOf<Animal>()
    var selectedRegion: Region

    /**
     * Runs after the constructor properties are set, copying the initial list and reading the
     * saved region once.
     */
    init {
        originalData.addAll(mfilteredList)
        selectedRegion =
            Data.regions[SharedPref(context)
                .getInt(SharedPref.KEY_REGION)]
    }

    override fun getFilter(): Filter {
        return searchedFilter
    }

    private val searchedFilter: Filter = object : Filter() {

        // Android's Filter calls this on a worker thread. An empty constraint returns everything.
        // Otherwise the constraint is trimmed and lowercased and matched as a substring of each
        // lowercased name; for example, " Reh" becomes "reh" and keeps "Rehwild".
        override fun performFiltering(constraint: CharSequence): FilterResults {

            val filteredData = mutableListOf<Animal>()

            if (constraint.isEmpty()) {
                filteredData.addAll(originalData)
            } else {
                val filterPattern = constraint.toString().trim().lowercase()
                for (item in originalData) {
                    if (item.name.lowercase()
                            .contains(filterPattern)
                    ) {
                        filteredData.add(item)
                    }
                }
            }
            return FilterResults().apply {
                values = filteredData
            }
        }

        // Runs on the UI thread; replacing the contents of the adapter's own list is what changes
        // what onBindViewHolder and getItemCount see.
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            mfilteredList.clear()
            mfilteredList.addAll(filterResults.values as MutableList<Animal>)
            notifyDataSetChanged()
        }
    }

    /**
     * Call after changing the passed list from outside: it rereads the saved region and makes the
     * current list contents the new search base.
     */
    fun dataSetChanged() {
        selectedRegion =
            Data.regions[SharedPref(context)
                .getInt(SharedPref.KEY_REGION)]
        // Assigning a new list instead of clearing leaves a filtering pass that is already
        // iterating the old list untouched.
        originalData = mutableListOf<Animal>()
        originalData.addAll(mfilteredList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding: ItemAnimalBinding =
            ItemAnimalBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val animal: Animal = mfilteredList[i]
        holder.binding.regionImage = selectedRegion.image
        holder.binding.animal = animal

        // Listeners are set on every bind and replace those left by the row's previous animal, so
        // each click acts on the animal now shown.
        holder.binding.profileImage.setOnClickListener {
            val intent = Intent(this.context, LargeImageActivity::class.java)
            intent.putExtra(LargeImageActivity.EXTRA_IMAGE, animal.image)
            intent.putExtra(LargeImageActivity.EXTRA_TITLE, animal.name)
            this.context.startActivity(intent)
        }

        holder.binding.imgInfo.setOnClickListener {
            val intent = Intent(this.context, HazardDetailActivity::class.java)
            intent.putExtra(HazardDetailActivity.EXTRA_TEXT, animal.hazardDescription)
            this.context.startActivity(intent)
        }

        // Starts the scope screen without any extras.
        holder.binding.scopeImage.setOnClickListener {
            val intent = Intent(this.context, ScopeImageDetailsActivity::class.java)
            this.context.startActivity(intent)
        }

        holder.binding.fehlrMelden.setOnClickListener {
            showFehlerMeldenDialog(animal)
        }
    }

    /**
     * Asks before reporting; only a yes answer opens an email whose body has the region name and
     * animal name filled into the format string.
     */
    private fun showFehlerMeldenDialog(animal: Animal) {
        Util.showMessageDialog(
            context,
            message = context.getString(R.string.fehle_dialog_message),
            positiveButtonMsg = context.getString(R.string.fehle_dialog_btn1),
            negativeButtonMsg = context.getString(R.string.fehle_dialog_btn2),
            messageListener = object : MessageListener {
                override fun onSelected(isYesSelected: Boolean) {
                    if (isYesSelected) {
                        val body = String.format(
                            context.getString(R.string.fehler_melden_body_2),
                            selectedRegion.name,
                            animal.name
                        )
                        Util.openEmail(
                            context,
                            context.getString(R.string.receipent_email),
                            context.getString(R.string.fehler_melden_subject),
                            body
                        )
                    }
                }
            }
        )
    }


    override fun getItemCount(): Int {
        return mfilteredList.size
    }

    inner class ViewHolder(var binding: ItemAnimalBinding) :
        RecyclerView.ViewHolder(binding.root)

}
