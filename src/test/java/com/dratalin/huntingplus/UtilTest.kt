package com.dratalin.huntingplus

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class UtilTest {
    private fun day(offset: Long) = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd/MM"))

    @Test
    fun isInRangeRules() {
        // plain range, and a range that wraps past the year end (today lies inside both)
        assertTrue(Util.isInRange("${day(-1)} - ${day(1)}"))
        assertTrue(Util.isInRange("${day(2)}-${day(1)}"))
        assertFalse(Util.isInRange("${day(1)}-${day(-1)}"))
        // one-day range
        assertTrue(Util.isInRange("${day(0)}-${day(0)}"))
        assertFalse(Util.isInRange("${day(1)}-${day(1)}"))
        // several ranges: one match is enough; none is closed
        assertTrue(Util.isInRange(listOf("${day(1)}-${day(1)}", "${day(0)}-${day(0)}", "${day(3)}-${day(4)}")))
        assertFalse(Util.isInRange(listOf("${day(1)}-${day(1)}", "${day(3)}-${day(4)}")))
        assertFalse(Util.isInRange(listOf<String>()))
        // unparsable entries count as closed, without stopping the others
        assertFalse(Util.isInRange("ganzjährig"))
        assertFalse(Util.isInRange(day(0)))
        assertTrue(Util.isInRange(listOf("bad", "${day(0)}-${day(0)}")))
    }
}
