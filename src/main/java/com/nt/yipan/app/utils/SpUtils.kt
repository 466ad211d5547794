/*
 * Keeps small settings in one private SharedPreferences file; put writes a value by its runtime
 * type and the typed getters read it back, each going through the sp getter.
 */
package com.nt.yipan.app.utils

import android.content.Context
import com.nt.yipan.app.MyApplication

/**
 * Small values kept in the app's preferences.
 */
object SpUtils {
    private val sp get() = MyApplication.getInstance().getSharedPreferences("sp_utils", Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * A missing key reads as an empty string; a key stored as Boolean or Int throws
     * ClassCastException here, because SharedPreferences checks the stored type.
     */
    @JvmStatic
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = sp.getBoolean(key, default)
}
