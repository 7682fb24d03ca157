/*
 * Lists regions in a RecyclerView and reports each tap to a ClickListener with the tapped position
 * and whether that region is locked. Every region after the first counts as locked until the plus
 * package flag is set in preferences. The flag is read on each bind and on each tap, so an unlock
 * applies to taps at once but changes the icons only after the rows are rebound.
 */
package com.dratalin.huntingplus.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ecolime.Interface.ClickListener
import com.dratalin.huntingplus.R
import com.dratalin.huntingplus.SharedPref
import com.dratalin.huntingplus.databinding.ItemRegionBinding
import com.dratalin.huntingplus.model.Region

class RegionAdapter(
    private val listData: List<Region>,
    var context: Context,
    val clickListener: ClickListener
) : RecyclerView.Adapter<RegionAdapter.ViewHolder>() {

    val sharedPref = SharedPref(context)

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding: ItemRegionBinding =
            ItemRegionBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val region = listData[i]
        holder.binding.context = context
        // The first region is always free. The others show the lock icon until the plus package is
        // unlocked, on a copy, so the shared Region object keeps its own image.
        holder.binding.region = if (i != 0 && !sharedPref.getBool(SharedPref.KEY_PLUS_PAKET_UNLOCKED))
            Region(region.name, R.drawable.lock_icon, region.isChecked)
        else
            region

        holder.binding.root.setOnClickListener {
            val isRegionLocked = !sharedPref.getBool(SharedPref.KEY_PLUS_PAKET_UNLOCKED) && i != 0
            // adapterPosition is read at click time, so it can differ from i after list changes,
            // or be -1 once the row is removed; the locked flag still comes from i.
            clickListener.onItemClick(holder.adapterPosition, isRegionLocked)
        }
    }


    override fun getItemCount(): Int {
        return listData.size
    }

    inner class ViewHolder(var binding: ItemRegionBinding) :
        RecyclerView.ViewHolder(binding.root)

}
