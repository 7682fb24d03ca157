/*
 * Callback reporting whether the yes option was chosen in a prompt.
 */
package com.example.ecolime.Interface

interface MessageListener {
    fun onSelected(isYesSelected: Boolean)
}
