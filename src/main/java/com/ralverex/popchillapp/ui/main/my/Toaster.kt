package com.ralverex.popchillapp.ui.main.my

import android.widget.Toast
import unnamed.AppContextHolder

/** The app's one short toast, shown on the app's context. */
class Toaster private constructor() {
    fun showToast(message: String) {
        AppContextHolder.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private val instance = Toaster()
        fun get() = instance
    }
}
