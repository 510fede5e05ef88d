/*
 * Wraps the app's default SharedPreferences in Prefs and TestConfigPrefs. Both wrappers receive
 * the instance from providePreferences, so they share one preferences file.
 */
package com.evtevex.stock.domain.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.domain.storage.TestConfigPrefs

internal object StorageModule {
    fun provideKeyValueStorage(sharedPreferences: SharedPreferences): Prefs {
        return Prefs(sharedPreferences)
    }

    /**
     * Хранение сессии, данных, локальное хранилище
     */

    fun providePreferences(context: Context): SharedPreferences {
        // The default file is named per package, so any Context of the app resolves to the same
        // preferences.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun provideTestConfigPreferences(sharedPreferences: SharedPreferences): TestConfigPrefs {
        return TestConfigPrefs(sharedPreferences)
    }

}
