/*
 * Shows a title and body text passed in through intent extras, with an optional text alignment.
 * When the intent carries the terms extra, it also shows accept and reject buttons. Either button
 * stores the user's choice under the terms-accepted preference and closes the screen. The back
 * arrow closes the screen without storing anything. Callers build the intent with the keys in the
 * companion object.
 */
package com.dratalin.huntingplus.Activities

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dratalin.huntingplus.SharedPref
import com.dratalin.huntingplus.databinding.ActivityDetailsBinding

class DetailsActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener(this)

        // Each extra is applied only when its key is present, so a missing extra leaves the
        // layout's default text or alignment in place.
        if (intent.hasExtra(EXTRA_TITLE)) {
            binding.txtTitle.text = intent.getStringExtra(EXTRA_TITLE)
        }

        if (intent.hasExtra(EXTRA_BODY)) {
            binding.txtBody.text = intent.getStringExtra(EXTRA_BODY)
        }

        if (intent.hasExtra(EXTRA_GRAVITY)){
            binding.txtBody.gravity = intent.getIntExtra(EXTRA_GRAVITY, Gravity.START)
        }

        // Show and set listeners to positive/negative buttons if opened to show terms
        // which needs to be accepted or rejected
        if (intent.hasExtra(EXTRA_TERMS_BOTTOM)){
            // Only the presence of EXTRA_TERMS_BOTTOM is checked and its value is never read, so
            // any value turns the buttons on.
            binding.lytBottomOptions.visibility = View.VISIBLE
            binding.btnPositive.setOnClickListener(this)
            binding.btnNegative.setOnClickListener(this)
        }

    }

    override fun onClick(view: View?) {
        // These are separate checks rather than else branches, but a clicked view can match at
        // most one of them.
        if (view == binding.imgBack) {
            onBackPressed()
        }
        if (view == binding.btnPositive){
            // Remember that the user has accepted the terms
            SharedPref(this).saveBool(
                SharedPref.KEY_TERMS_ACCEPTED, true
            )
            // This goes through the overridden onBackPressed below, so the screen closes after the
            // choice is saved.
            onBackPressed()
        }
        if (view == binding.btnNegative){
            SharedPref(this).saveBool(
                SharedPref.KEY_TERMS_ACCEPTED, false
            )
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object{
        val EXTRA_TITLE = "title"
        val EXTRA_TERMS_BOTTOM = "extra_terms"
        val EXTRA_BODY = "body"
        val EXTRA_GRAVITY = "gravity"
    }
}
