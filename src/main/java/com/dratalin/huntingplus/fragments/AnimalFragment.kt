/*
 * Shows a RecyclerView of animals for one filter type read from the fragment arguments. The view
 * and an adapter over a local mutable list are set up first. Once the activity exists, the
 * activity-scoped MainActivityViewModel supplies the animals for that filter and they replace the
 * list contents. Search queries from the same view model go to the adapter's filter.
 */
package com.dratalin.huntingplus.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.dratalin.huntingplus.Enums.FilterType
import com.dratalin.huntingplus.ViewModels.MainActivityViewModel
import com.dratalin.huntingplus.adapters.AnimalAdapter
import com.dratalin.huntingplus.databinding.FragmentAnimalBinding
import com.dratalin.huntingplus.model.Animal

/**
 * فراجمنت جدول معلومات يحتوئ علئ قائمه بالانواع الحيوانات القابلة للصيد والنتائج المفلترة
 */

class AnimalFragment : Fragment() {

    private lateinit var binding: FragmentAnimalBinding
    private lateinit var filterType: FilterType
    private lateinit var animalsList: MutableList<Animal>
    private lateinit var viewModel: MainActivityViewModel

    private lateinit var animalAdapter: AnimalAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnimalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is given this same list instance, so later updates refill it in place
        // instead of replacing it.
        animalsList = ArrayList()
        animalAdapter =
            AnimalAdapter(
                animalsList,
                requireContext()
            )

        binding.recyclerView.adapter = animalAdapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //find Items name according to Enum
        val filterType = requireArguments().getString(
            ARGUMENT_FILTER_TYPE,
            FilterType.ALL.toString()
        )
        this.filterType = FilterType.valueOf(filterType)
        // Scoped to the hosting activity, so the instance outlives this fragment and is shared
        // with anything else using that scope.
        viewModel = ViewModelProvider(requireActivity()).get(
            MainActivityViewModel::class.java
        )
        viewModel.getAnimalsList(this.filterType).observe(
            viewLifecycleOwner
        ) { animals ->
            binding.setVisibility(animals.isNotEmpty()) //handle visibility
            // Clearing and then adding keeps the list the adapter holds valid; an empty result
            // leaves it empty.
            animalsList.clear()
            animalsList.addAll(animals)
            animalAdapter.dataSetChanged()
        }

        // Each new query string is passed to the adapter's filter.
        viewModel.searchQuery().observe(
            viewLifecycleOwner,
            { query: String -> animalAdapter.filter.filter(query) })
    }

    companion object {
        val ARGUMENT_FILTER_TYPE = "filter"
    }
}
