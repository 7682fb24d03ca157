package com.dratalin.huntingplus

import android.app.Application
import android.content.Context

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        /**
         * The application context, for code that has no context of its own.
         */
        lateinit var context: Context
    }
}
