/*
 * Robolectric test that walks the info screen, opened from the main screen's info image. It taps
 * each row of both lists and checks the intent each row starts. It opens the three text pages and
 * checks their title, body, gravity and hidden bottom options, then checks the Plus button and the
 * back image. The helpers tap and assertEmail keep each row check to one line.
 */
package com.dratalin.huntingplus

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoTest {
    /**
     * Takes the row view from the adapter and passes it to performItemClick, which calls the
     * list's item click listener as a real tap would; the position doubles as the row id. The tap
     * must start an activity, or the !! throws.
     */
    private fun tap(info: Activity, list: Int, position: Int): Intent {
        val view = info.findViewById<ListView>(list)
        view.performItemClick(view.adapter.getView(position, null, view), position, position.toLong())
        return nextStarted()!!
    }

    private fun string(id: Int) = app.getString(id)

    /**
     * Checks the shape of an e-mail intent: SENDTO with a bare mailto: data string, the recipient
     * only in EXTRA_EMAIL as a one-element array, and the subject and text taken from string
     * resources.
     */
    private fun assertEmail(intent: Intent, subject: Int, body: Int) {
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:", intent.dataString)
        assertArrayEquals(arrayOf(string(R.string.receipent_email)), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(string(subject), intent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(string(body), intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun everyRowAndThePlusButtonStartTheirScreen() {
        val main = startApp()
        main.findViewById<View>(R.id.imgInfo).performClick()
        val info = open<Activity>(nextStarted()!!)
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.btnPlusPaket).visibility)

        // Row 0 opens the app's own store page by its package id.
        assertEquals("market://details?id=com.dratalin.huntingplus", tap(info, R.id.listView1, 0).dataString)
        // Row 1 wraps a send intent in a chooser, so the text is read from the inner intent in
        // EXTRA_INTENT.
        val share = tap(info, R.id.listView1, 1)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(string(R.string.share_message), share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEmail(tap(info, R.id.listView1, 2), R.string.kontakt_subject, R.string.kontakt_body)
        assertEmail(tap(info, R.id.listView1, 3), R.string.fehler_melden_subject, R.string.fehler_melden_body)
        assertEquals(string(R.string.devLink), tap(info, R.id.listView1, 4).dataString)
        assertEquals("https://ko-fi.com/sampledonor", tap(info, R.id.listView1, 5).dataString)

        // Each text page expects its own gravity: the first is centered, and the other two align
        // to top start.
        val texts = listOf(
            Triple(R.string.impressum_title, R.string.impressum, Gravity.CENTER),
            Triple(R.string.nutzungsbedingungen_title, R.string.nutzungsbedingungen, Gravity.START or Gravity.TOP),
            Triple(R.string.datenschutz_title, R.string.datenschutz, Gravity.START or Gravity.TOP)
        )
        texts.forEachIndexed { position, (title, body, gravity) ->
            val details = open<Activity>(tap(info, R.id.listView2, position))
            assertEquals(string(title), details.findViewById<TextView>(R.id.txtTitle).text)
            val text = details.findViewById<TextView>(R.id.txtBody)
            assertEquals(string(body), text.text)
            assertEquals(gravity, text.gravity)
            // The details screen is reused for plain text here, so its bottom buttons must stay
            // hidden.
            assertEquals(View.GONE, details.findViewById<View>(R.id.lyt_bottom_options).visibility)
        }

        info.findViewById<View>(R.id.btnPlusPaket).performClick()
        assertTrue(nextStarted()!!.component!!.className.endsWith("PayWellActivity"))
        // Starting the purchase screen leaves the info screen open; only the back image finishes
        // it.
        assertFalse(info.isFinishing)
        info.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(info.isFinishing)
    }
}
