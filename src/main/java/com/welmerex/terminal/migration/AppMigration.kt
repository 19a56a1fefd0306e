package com.welmerex.terminal.migration

import android.app.Application

/**
 * Start-up data migration, run by WelmeRexApplication.onCreate. Nothing in this version's code or
 * data names a store from an earlier version to carry over, so install finds nothing to move.
 */
object AppMigration {
    @JvmStatic
    fun install(app: Application) {
    }
}
