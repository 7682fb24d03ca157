/*
 * Names the three animal lists: all, green-scoped and red-scoped.
 */
package com.dratalin.huntingplus.Enums

enum class FilterType {
    ALL,
    GREENSCOPE,
    REDSCOPE
}
