/*
 * Shows the scope image details layout; the only behavior is that tapping the back image closes
 * the screen.
 */
package com.dratalin.huntingplus.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dratalin.huntingplus.databinding.ActivityScopeImageDetailsBinding

class ScopeImageDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScopeImageDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScopeImageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener {
            this@ScopeImageDetailsActivity.finish()
        }
    }
}
