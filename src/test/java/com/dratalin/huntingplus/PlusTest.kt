/*
 * Robolectric tests of the Plus package purchase. TestStore sets the billing client's owned
 * purchases and the outcome of the next flow. The tests check the purchase screen, the saved
 * unlock flag, the acknowledgement of purchases, and what unlocking changes elsewhere: the info
 * button and the region images. Each test starts from an empty store.
 */
package com.dratalin.huntingplus

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.TestStore
import com.dratalin.huntingplus.Activities.InfoActivity
import com.dratalin.huntingplus.Activities.PayWellActivity
import com.dratalin.huntingplus.Activities.RegionSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlusTest {
    /**
     * The store's purchase list and next-flow result are shared, so they are cleared before each
     * test; otherwise one test's purchase would unlock the next.
     */
    @Before
    fun freshStore() = TestStore.reset()

    private fun payWell() = open<PayWellActivity>(Intent(app, PayWellActivity::class.java))

    /**
     * Opens a fresh region selection screen and returns the drawable id of the row at position.
     * Row 3 is Berlin in Data.regions.
     */
    private fun regionImage(position: Int): Int {
        val regions = open<Activity>(Intent(app, RegionSelectionActivity::class.java))
        val row = regions.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!
        return image(row.itemView, R.id.imgRegion)
    }

    @Test
    fun unpaidShowsThePriceAndACancelledPurchaseEndsInTheErrorDialog() {
        val pay = payWell()
        // With nothing owned, the screen shows the price filled into plus_paket_price, and the buy
        // button is enabled.
        assertEquals(app.getString(R.string.plus_paket_price, "2,99 €"), pay.findViewById<TextView>(R.id.txtPrice).text)
        val buy = pay.findViewById<View>(R.id.btnBuy)
        assertTrue(buy.isEnabled)
        buy.performClick()
        // With no next purchase set, the flow ends cancelled. idle lets the result callback run
        // before the dialog is read.
        idle()
        val error = latestDialog()!!
        assertEquals("Error", error.findViewById<TextView>(R.id.txtTitle).text)
        // Dismissing the error dialog closes the purchase screen, and the unlock flag stays false.
        error.click(R.id.btnNegative)
        assertTrue(pay.isFinishing)
        assertFalse(prefs.getBool(SharedPref.KEY_PLUS_PAKET_UNLOCKED))
    }

    @Test
    fun aPurchaseUnlocksAndIsAcknowledged() {
        assertEquals(R.drawable.lock_icon, regionImage(3))
        // Set before the screen opens, so the first flow returns this PURCHASED purchase.
        val purchase = TestStore.payNextFlow()
        val pay = payWell()
        pay.findViewById<View>(R.id.btnBuy).performClick()
        idle()
        assertTrue(prefs.getBool(SharedPref.KEY_PLUS_PAKET_UNLOCKED))
        // A new purchase must be acknowledged as well as setting the unlock flag.
        assertTrue(purchase.isAcknowledged)
        latestDialog()!!.click(R.id.btnPositive)
        assertTrue(pay.isFinishing)

        // Once Plus is unlocked, the purchase screen finishes as soon as it opens and shows a
        // toast.
        assertTrue(payWell().isFinishing)
        assertEquals("Plus paket already bought", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, open<InfoActivity>(Intent(app, InfoActivity::class.java)).findViewById<View>(R.id.btnPlusPaket).visibility)
        assertEquals(R.drawable.berlin, regionImage(3))

        // Second case: a purchase that is owned but not yet acknowledged. Starting the app must
        // acknowledge it.
        TestStore.reset()
        val owned = TestStore.own(acknowledged = false)
        startApp()
        assertTrue(owned.isAcknowledged)
    }
}
