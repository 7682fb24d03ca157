/*
 * Holds one LiveData animal list per filter and a LiveData search string. The lists are filled
 * from MainRepository when the view model is created and again on each updateData call. Screens
 * pick a list through getAnimalsList and are notified whenever updateData replaces its value.
 */
package com.dratalin.huntingplus.ViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratalin.huntingplus.Enums.FilterType
import com.dratalin.huntingplus.Repository.MainRepository
import com.dratalin.huntingplus.model.Animal

class MainActivityViewModel : ViewModel() {

    private val animalsListAll: MutableLiveData<List<Animal>> = MutableLiveData()
    private val animalsListGreenScoped : MutableLiveData<List<Animal>> = MutableLiveData()
    private val animalsListRedScoped : MutableLiveData<List<Animal>> = MutableLiveData()
    private val mainRepository: MainRepository = MainRepository()

    private val searchWord: MutableLiveData<String> = MutableLiveData()

    fun searchQuery(): MutableLiveData<String> {
        return searchWord
    }

    fun setSearchQuery(query: String) {
        // LiveData value assignment must happen on the main thread.
        searchWord.value = query
    }

    /**
     * Placed after the field declarations, so the LiveData fields and the repository already exist
     * when updateData runs.
     */
    init {
        updateData()
    }

    fun getAnimalsList(filterType: FilterType): LiveData<List<Animal>> {
        return when (filterType) {
            FilterType.ALL -> animalsListAll
            FilterType.GREENSCOPE -> animalsListGreenScoped
            FilterType.REDSCOPE -> animalsListRedScoped
            else -> animalsListAll
        }
    }


    /**
     * Runs three separate repository queries, each rereading the saved region, and assigns the
     * results synchronously, so it must be called on the main thread.
     */
    fun updateData(){
        animalsListAll.value = mainRepository.getListAnimals(FilterType.ALL)
        animalsListGreenScoped.value = mainRepository.getListAnimals(FilterType.GREENSCOPE)
        animalsListRedScoped.value = mainRepository.getListAnimals(FilterType.REDSCOPE)
    }

}
