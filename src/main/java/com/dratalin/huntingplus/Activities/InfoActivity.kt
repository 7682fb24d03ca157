/*
 * Info screen made of two lists, a plus-package button and a back arrow. Taps on the first list
 * are routed by position to Util helpers for the store, sharing, email and external links. Taps on
 * the second list open DetailsActivity with legal text and an alignment. The plus-package button
 * is hidden once the unlocked flag is stored, and onResume checks this again so the change shows
 * after returning from the purchase screen.
 */
package com.dratalin.huntingplus.Activities

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dratalin.huntingplus.R
import com.dratalin.huntingplus.SharedPref
import com.dratalin.huntingplus.Util
import com.dratalin.huntingplus.databinding.ActivityInfoBinding

class InfoActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnPlusPaket.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        // Positions follow the row order of the list, and any position above 5 does nothing.
        binding.listView1.setOnItemClickListener { _, _, i, _ ->
            when(i){
                0 ->{
                    Util.openPlayStore(this)
                }
                1 ->{
                    Util.shareApp(this)
                }
                2 ->{
                    // Positions 2 and 3 send mail to the same recipient, and only the subject and
                    // body differ.
                    Util.openEmail(this, getString(R.string.receipent_email), getString(R.string.kontakt_subject), getString(R.string.kontakt_body))
                }
                3 ->{
                    Util.openEmail(this, getString(R.string.receipent_email), getString(R.string.fehler_melden_subject), getString(R.string.fehler_melden_body))
                }
                4 ->{
                    // Positions 4 and 5 pass an explicit link to openPlayStore instead of the
                    // default target used at position 0.
                    Util.openPlayStore(this, getString(R.string.devLink))
                }
                5 ->{
                    Util.openPlayStore(this, "https://ko-fi.com/sampledonor")
                }
            }
        }
        // Only positions 0 to 2 are handled; the first text is centred and the other two
        // start-aligned.
        binding.listView2.setOnItemClickListener { _, _, i, _ ->
            when(i){
                0 ->{
                    openDetailActivity(getString(R.string.impressum_title), getString(R.string.impressum), Gravity.CENTER)
                }
                1 ->{
                    openDetailActivity(getString(R.string.nutzungsbedingungen_title), getString(R.string.nutzungsbedingungen), Gravity.START)
                }
                2 ->{
                    openDetailActivity(getString(R.string.datenschutz_title), getString(R.string.datenschutz), Gravity.START)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is read on every resume, not only on creation, so a purchase made elsewhere
        // hides the button on return.
        showHidePlusPaket()
    }

    /**
     * Helper function to show or hide the option to switch to the plus package depending on whether the user
     * already bought it or not
     */
    private fun showHidePlusPaket() {
        binding.btnPlusPaket.visibility = if (SharedPref(this).getBool(SharedPref.KEY_PLUS_PAKET_UNLOCKED)){
            View.GONE
        }else{
            View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.imgBack){
            // The back arrow finishes this screen directly instead of going through back handling.
            finish()
        }
        if (v == binding.btnPlusPaket){
            startActivity(Intent(this, PayWellActivity::class.java))
        }
    }

    /**
     * Helper function to open a new Activity with a title, body and gravity (horizontal placement of text) parameter
     * to show different Infos
     */
    private fun openDetailActivity(title: String, body: String, gravity: Int) {
        // EXTRA_TERMS_BOTTOM is never set here, so DetailsActivity opens these texts without
        // accept or reject buttons.
        val detailsIntent = Intent(this, DetailsActivity::class.java)
        detailsIntent.putExtra(DetailsActivity.EXTRA_TITLE, title)
        detailsIntent.putExtra(DetailsActivity.EXTRA_BODY, body)
        detailsIntent.putExtra(DetailsActivity.EXTRA_GRAVITY, gravity)
        startActivity(detailsIntent)
    }
}
