/*
 * Builds the animal list for one filter. It reads the saved region index from preferences, looks
 * that region up in Data.regions, and keeps the sorted animals whose region name matches it,
 * ignoring case and surrounding spaces. For the green and red filters it then splits those matches
 * by Util.isInRange on each animal's times.
 */
package com.dratalin.huntingplus.Repository

import com.dratalin.huntingplus.App
import com.dratalin.huntingplus.Data
import com.dratalin.huntingplus.Enums.FilterType
import com.dratalin.huntingplus.SharedPref
import com.dratalin.huntingplus.Util
import com.dratalin.huntingplus.model.Animal

class MainRepository() {

    fun getListAnimals(filterType: FilterType): List<Animal> {

        // Preferences are read on every call, so a region chosen since the last call takes effect;
        // the stored index is used as is, and one outside Data.regions throws.
        val selectedRegion =
            Data.regions[SharedPref(App.context).getInt(SharedPref.KEY_REGION)]

        return Data.getSortedList()
            .filter {
                when (filterType) {
                    FilterType.ALL -> {
                        it.region.trim().equals(
                            selectedRegion.name.trim(),
                            true
                        )
                    }
                    // Green and red complement each other within the region: every region match
                    // lands in exactly one of them.
                    FilterType.GREENSCOPE -> it.region.trim().equals(
                        selectedRegion.name.trim(),
                        true
                    ) && Util.isInRange(it.times)
                    FilterType.REDSCOPE -> it.region.trim().equals(
                        selectedRegion.name.trim(),
                        true
                    ) && !Util.isInRange(it.times)
                    else -> it.region.trim().equals(
                        selectedRegion.name.trim(),
                        true
                    )
                }
            }

    }
}
