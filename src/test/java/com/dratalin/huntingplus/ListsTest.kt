/*
 * Robolectric test of the main screen's three filter tabs and its search field. It reads every row
 * of the ALL tab and checks that the GREENSCOPE and REDSCOPE tabs split those rows by whether
 * Util.isInRange accepts the times. It then checks each row's season text and scope image. Finally
 * it shows that a search narrows every tab, that clearing it restores them, and that submitting
 * hides the keyboard.
 */
package com.dratalin.huntingplus

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratalin.huntingplus.Enums.FilterType
import com.dratalin.huntingplus.ViewModels.MainActivityViewModel
import com.dratalin.huntingplus.adapters.AnimalAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    @Test
    fun tabsSplitTheRegionBySeasonAndSearchFiltersEveryTab() {
        val main = startApp()
        val all = rows(main, FilterType.ALL)
        val list = main.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val shown = list.findViewHolderForAdapterPosition(0) as AnimalAdapter.ViewHolder
        // The profile image loads later, so the test waits for a bitmap before reading the row's
        // region image. With no region chosen, that image is Deutschland's.
        waitUntil { shown.binding.profileImage.drawable is BitmapDrawable }
        assertEquals(R.drawable.deutsch, image(shown.itemView, R.id.imgRegion))
        val open = rows(main, FilterType.GREENSCOPE).map { it.animal!! }
        assertEquals("Frei", main.findViewById<TextView>(R.id.indicator).text)
        val closed = rows(main, FilterType.REDSCOPE).map { it.animal!! }
        // The pager has dropped the first tab's fragment; its observer must go with it.
        assertFalse(ViewModelProvider(main)[MainActivityViewModel::class.java].getAnimalsList(FilterType.ALL).hasObservers())
        assertEquals(View.GONE, main.findViewById<View>(R.id.txtEmpty).visibility)
        // Every ALL row lands in exactly one of the two tabs. The sorted concatenation must equal
        // the sorted ALL list, duplicates included.
        assertEquals(all.map { it.animal!! }.sortedBy { it.name }, (open + closed).sortedBy { it.name })
        // The split rule is Util.isInRange on the times list, so the result depends on the current
        // date. Only the partition is checked, not which animals fall where.
        assertTrue(open.all { Util.isInRange(it.times) } && closed.none { Util.isInRange(it.times) })

        for (row in all) {
            val times = row.root.findViewById<TextView>(R.id.txtBody).text.toString()
            val scope = shadowOf(row.scopeImage.drawable).createdFromResId
            val inSeason = Util.isInRange(row.animal!!.times)
            // The scope drawable follows the same rule for each row.
            assertEquals(if (inSeason) R.drawable.scope_img_green else R.drawable.scope_img_red, scope)
            // Two formatting edge cases: several ranges are joined with a newline, and an empty
            // list shows the no-season text.
            when (row.animal!!.name) {
                "Graugans" -> assertEquals("01/08-31/08\n01/11-15/01", times)
                "Wildkatze" -> assertEquals(app.getString(R.string.Keine_Jagdzeit), times)
            }
        }

        val search = main.findViewById<SearchView>(R.id.searchView)
        // The query has surrounding spaces and lower case, so it can only match Fuchs if filtering
        // trims it and ignores case.
        search.setQuery(" fuchs ", false)
        // Results arrive later, so each check polls. Fuchs runs all year (01/01-31/12), so it
        // lands in the open tab and the closed tab ends up empty.
        waitUntil { names(main, FilterType.ALL) == listOf("Fuchs") }
        waitUntil { names(main, FilterType.GREENSCOPE) == listOf("Fuchs") }
        waitUntil { names(main, FilterType.REDSCOPE).isEmpty() }
        search.setQuery("", false)
        // Clearing the query restores the closed tab in its earlier order.
        waitUntil { names(main, FilterType.REDSCOPE) == closed.map { it.name } }
        waitUntil { names(main, FilterType.ALL).size == all.size }

        val keyboard = main.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(search, 0)
        // Passing true submits the query, and the submit must hide the keyboard shown just before.
        search.setQuery("Reh", true)
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}
