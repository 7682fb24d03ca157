/*
 * Walks the terms-of-use flow from a start where the terms were never accepted. The welcome
 * dialog's negative button opens the terms in DetailsActivity with decline and accept buttons,
 * which store false or true. The flag is then reset so a pause and resume brings the dialog back.
 * Its positive button then accepts directly, and a further resume shows no dialog. A
 * DetailsActivity given only a title hides the buttons.
 */
package com.dratalin.huntingplus

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dratalin.huntingplus.Activities.DetailsActivity
import com.dratalin.huntingplus.Activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsTest {
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun welcomeDialogUntilTermsAcceptedAndTheTermsScreen() {
        // Uses launch, not startApp, which would store the terms as accepted. The controller is
        // kept so the activity can be paused and resumed.
        val main = launch<MainActivity>(launcher())
        var dialog = latestDialog()!!
        assertEquals(app.getString(R.string.welcome_title), dialog.findViewById<TextView>(R.id.txtTitle).text)

        dialog.click(R.id.btnNegative)
        val termsIntent = nextStarted()!!
        val terms = open<DetailsActivity>(termsIntent)
        assertEquals(app.getString(R.string.nutzungsbedingungen_title), text(terms, R.id.txtTitle))
        assertEquals(app.getString(R.string.nutzungsbedingungen), text(terms, R.id.txtBody))
        assertEquals(View.VISIBLE, terms.findViewById<View>(R.id.lyt_bottom_options).visibility)
        terms.findViewById<View>(R.id.btnNegative).performClick()
        assertTrue(terms.isFinishing)
        // Reads the raw map, so a stored false differs from a missing key, which would read null.
        assertEquals(false, app.getSharedPreferences(app.packageName, 0).all[SharedPref.KEY_TERMS_ACCEPTED])

        // Opening the same intent again gives a fresh activity for the accept path.
        val accept = open<DetailsActivity>(termsIntent)
        accept.findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(accept.isFinishing)
        assertTrue(prefs.getBool(SharedPref.KEY_TERMS_ACCEPTED))
        // Resetting the flag lets the resume below show the welcome dialog again.
        prefs.saveBool(SharedPref.KEY_TERMS_ACCEPTED, false)

        main.pause().resume()
        idle()
        dialog = latestDialog()!!
        dialog.click(R.id.btnPositive)
        assertTrue(prefs.getBool(SharedPref.KEY_TERMS_ACCEPTED))
        main.pause().resume()
        idle()
        // latestDialog returns only a dialog that is still showing, so null means none appeared.
        assertNull(latestDialog())

        val plain = open<DetailsActivity>(Intent(app, DetailsActivity::class.java).putExtra(DetailsActivity.EXTRA_TITLE, "Impressum"))
        assertEquals(View.GONE, plain.findViewById<View>(R.id.lyt_bottom_options).visibility)
        assertFalse(plain.isFinishing)
    }
}
