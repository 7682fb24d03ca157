/*
 * Robolectric test of the region selection screen. A tap on a locked region leads to the purchase
 * screen and leaves the saved region unchanged. Once Plus is owned, the same tap selects that
 * region and marks it checked. When the result reaches the main screen, the lists reload for that
 * region with the search query still applied.
 */
package com.dratalin.huntingplus

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.TestStore
import com.dratalin.huntingplus.Activities.RegionSelectionActivity
import com.dratalin.huntingplus.Enums.FilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegionTest {
    @Before
    fun freshStore() {
        TestStore.reset()
        // Data.regions is shared by every test in the process, so the checked flags are cleared
        // along with the store.
        Data.regions.forEach { it.isChecked = false }
    }

    private fun row(regions: Activity, position: Int): View =
        regions.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun lockedRegionOffersPlusAndAFreeRegionReloadsTheLists() {
        val main = startApp()
        // The query set here must survive the region reload, which is why only Fuchs is expected
        // at the end.
        main.findViewById<SearchView>(R.id.searchView).setQuery("fuchs", false)
        main.findViewById<View>(R.id.txtRegion).performClick()
        val selection = nextStarted()!!
        val controller = launch<RegionSelectionActivity>(selection)
        val regions = controller.get()
        assertEquals(R.drawable.lock_icon, image(row(regions, 3), R.id.imgRegion))

        row(regions, 3).performClick()
        val pay = nextStarted()!!
        assertEquals("PayWellActivity", pay.component!!.shortClassName.substringAfterLast('.'))
        // Tapping a locked row leaves the saved region at 0, Deutschland.
        assertEquals(0, prefs.getInt(SharedPref.KEY_REGION))

        // Plus becomes owned while the selection screen is in the background. Pausing and resuming
        // it lets the next tap see the unlocked state.
        TestStore.own(acknowledged = true)
        assertTrue(open<Activity>(pay).isFinishing)
        controller.pause().resume()
        idle()
        row(regions, 3).performClick()
        idle()
        // Index 3 maps to Berlin, the fourth entry of Data.regions.
        assertEquals(3, prefs.getInt(SharedPref.KEY_REGION))
        assertEquals(View.VISIBLE, row(regions, 3).findViewById<View>(R.id.imgChecked).visibility)
        // Only one region is checked: the previous one, row 0, loses its mark.
        assertEquals(View.INVISIBLE, row(regions, 0).findViewById<View>(R.id.imgChecked).visibility)
        assertEquals(R.drawable.berlin, image(row(regions, 3), R.id.imgRegion))

        regions.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(regions).resultCode)
        // Back sets RESULT_OK, and the test hands that result to the main screen itself.
        shadowOf(main).receiveResult(selection, shadowOf(regions).resultCode, null)
        waitUntil { names(main, FilterType.ALL) == listOf("Fuchs") }
        val fuchs = rows(main, FilterType.ALL).single()
        // The reloaded row carries the new region's name and its drawable.
        assertEquals("Berlin", fuchs.animal!!.region)
        assertEquals(R.drawable.berlin, image(fuchs.root, R.id.imgRegion))
    }
}
