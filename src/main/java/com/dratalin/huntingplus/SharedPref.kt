/*
 * Typed save and read helpers over one private SharedPreferences file named after the package,
 * keyed by the constants in the companion object.
 */
package com.dratalin.huntingplus

import android.content.Context
import android.content.SharedPreferences

class SharedPref(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun saveInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * A missing key reads as 0 here and as false in getBool; writes use apply, so they reach disk
     * asynchronously.
     */
    fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun saveBool(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBool(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    companion object {
        val KEY_REGION = "region"
        val KEY_TERMS_ACCEPTED = "terms_accepted"
        val KEY_PLUS_PAKET_UNLOCKED = "plus_paket"
    }
}
