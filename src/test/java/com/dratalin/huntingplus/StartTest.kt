/*
 * Launches the app through its manifest launcher intent, with the terms stored as accepted. It
 * then checks the application object, that the main activity is resumed, the first tab's label and
 * the ALL tab's list contents.
 */
package com.dratalin.huntingplus

import androidx.lifecycle.Lifecycle
import com.dratalin.huntingplus.Enums.FilterType
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsMainActivityWithTheFreeRegionsAnimalsSortedInAlle() {
        val main = startApp()

        assertTrue(app is App)
        assertSame(app, App.context)
        assertEquals(Lifecycle.State.RESUMED, main.lifecycle.currentState)
        assertEquals("Alle", main.findViewById<TabLayout>(R.id.tab).getTabAt(0)!!.text)
        val names = names(main, FilterType.ALL)
        assertEquals(18, names.size)
        // Equality with sorted() means the names already arrive in ascending String order.
        assertEquals(names.sorted(), names)
        assertTrue(rows(main, FilterType.ALL).all { it.animal!!.region == "Deutschland" })
    }
}
