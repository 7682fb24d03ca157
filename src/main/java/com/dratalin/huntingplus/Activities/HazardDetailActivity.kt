/*
 * Shows a single hazard text through a data-binding variable, read from the EXTRA_TEXT extra, with
 * a back arrow that returns to the previous screen.
 */
package com.dratalin.huntingplus.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dratalin.huntingplus.databinding.ActivityHazardDetailBinding

class HazardDetailActivity: AppCompatActivity() {

    private lateinit var binding: ActivityHazardDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHazardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The !! throws if the intent has no extras at all, while a missing key gives an empty
        // string.
        binding.setHazardText(intent.extras!!.getString(EXTRA_TEXT, ""))
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    companion object{
        val EXTRA_TEXT = "text"
    }
}
