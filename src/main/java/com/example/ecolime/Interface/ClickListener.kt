/*
 * Callback for a tap on a list row, giving its position and locked flag.
 */
package com.example.ecolime.Interface

interface ClickListener {
    fun onItemClick(position: Int, locked: Boolean)
}
