/*
 * Lists the regions from Data.regions, lets the user check one and saves its index in SharedPref
 * under KEY_REGION. Tapping a locked region opens PayWellActivity instead of selecting it. init
 * runs in onCreate and again on every resume, rebuilding the adapter and checking the saved row
 * again. Going back sets RESULT_OK only if the choice changed.
 */
package com.dratalin.huntingplus.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ecolime.Interface.ClickListener
import com.dratalin.huntingplus.Data
import com.dratalin.huntingplus.SharedPref
import com.dratalin.huntingplus.adapters.RegionAdapter
import com.dratalin.huntingplus.databinding.ActivityRegionSelectionBinding
import com.dratalin.huntingplus.model.Region

class RegionSelectionActivity : AppCompatActivity(), ClickListener, View.OnClickListener {

    private lateinit var binding: ActivityRegionSelectionBinding
    private lateinit var regionAdapter: RegionAdapter
    private lateinit var regionsList: MutableList<Region>
    private lateinit var sharedPref: SharedPref
    /**
     * Set on the first new selection and never reset; onBackPressed reads it.
     */
    private var isChanged = false
    /**
     * Index in regionsList of the checked row, or -1 before one is known.
     */
    private var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegionSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        sharedPref = SharedPref(this)
        regionsList = Data.regions
        regionAdapter = RegionAdapter(regionsList, this, this)
        // init() runs again on every resume, so the divider is added only once
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            )
        }
        binding.recyclerView.adapter = regionAdapter

        // changeItem writes isChecked on the shared Data.regions entry, so the saved row is marked
        // again after each resume.
        selectedIndex = sharedPref.getInt(SharedPref.KEY_REGION)
        changeItem(selectedIndex, true)

        binding.imgBack.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    /**
     * A locked row starts the purchase screen and changes nothing. Tapping the row already
     * selected is ignored. Otherwise the old row is unchecked, the new one is checked and the
     * index is saved at once. For example, moving from 2 to 5 clears row 2, checks row 5 and
     * stores 5.
     */
    override fun onItemClick(position: Int, locked: Boolean) {
        if (locked) {
            startActivity(Intent(this, PayWellActivity::class.java))
            return
        }
        if (selectedIndex == position) return

        if (selectedIndex != -1) {
            changeItem(selectedIndex, false)
        }

        changeItem(position, true)

        selectedIndex = position
        sharedPref.saveInt(SharedPref.KEY_REGION, selectedIndex)
        isChanged = true
    }

    /**
     * Without a change the result keeps the Activity default, RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (isChanged) {
            this@RegionSelectionActivity.setResult(RESULT_OK, null)
        }
        this@RegionSelectionActivity.finish()
    }

    /**
     * Changes the model item in place and redraws only that row.
     */
    private fun changeItem(position: Int, select: Boolean) {
        regionsList[position].isChecked = select
        regionAdapter.notifyItemChanged(position)
    }

    /**
     * Only imgBack is given this listener, so any click here means going back.
     */
    override fun onClick(v: View?) {
        onBackPressed()
    }
}
