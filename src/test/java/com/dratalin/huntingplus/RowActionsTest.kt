/*
 * Clicks each tappable part of the Fuchs row in the ALL tab (photo, info icon, scope icon,
 * error-report link) and checks what it opens. Each click queues one started intent. nextStarted
 * takes it off the queue, open builds that activity, and backFinishes confirms the back image
 * closes it. The error report first asks in a dialog: declining starts nothing, and accepting
 * starts an email intent.
 */
package com.dratalin.huntingplus

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.dratalin.huntingplus.Enums.FilterType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RowActionsTest {
    /**
     * isFinishing turns true as soon as finish is called, so no further lifecycle steps are needed
     * before asserting.
     */
    private fun backFinishes(activity: Activity) {
        activity.findViewById<ImageView>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun imageHazardScopeAndErrorReport() {
        val main = startApp()
        // startApp has stored the terms as accepted, so no welcome dialog covers the list. first
        // throws if no row's animal is named Fuchs.
        val row = rows(main, FilterType.ALL).first { it.animal!!.name == "Fuchs" }

        row.profileImage.performClick()
        // nextStarted removes the intent it returns, so each click is checked only against the
        // start it caused.
        val large = open<Activity>(nextStarted()!!)
        assertEquals("Fuchs", large.findViewById<TextView>(R.id.txtTitle).text)
        assertEquals(96, (large.findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap.width)
        backFinishes(large)

        row.imgInfo.performClick()
        val hazard = open<Activity>(nextStarted()!!)
        assertEquals("Elterntierschutz während der Jungenaufzucht.", hazard.findViewById<TextView>(R.id.txtBody).text)
        backFinishes(hazard)

        row.scopeImage.performClick()
        val scope = open<Activity>(nextStarted()!!)
        assertEquals("ScopeImageDetailsActivity", scope.javaClass.simpleName)
        backFinishes(scope)

        row.fehlrMelden.performClick()
        latestDialog()!!.click(R.id.btnNegative)
        // The first dialog was declined, so nothing was queued and nextStarted gives null.
        assertNull(nextStarted())
        row.fehlrMelden.performClick()
        latestDialog()!!.click(R.id.btnPositive)
        val email = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
        assertArrayEquals(arrayOf(app.getString(R.string.receipent_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(app.getString(R.string.fehler_melden_subject), email.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // The mail body must name both the animal's region and the animal.
        assertTrue(body.contains("Deutschland") && body.contains("Fuchs"))
    }
}
