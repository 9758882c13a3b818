package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

import android.content.Context
import org.koin.dsl.module

/**
 * Distinct names keep user preferences apart from debug test account data.
 */
val Context.dataStore by preferencesDataStore("user_preferences")

val Context.testAccountDataStore by preferencesDataStore("debug_test_accounts")

/** The stores above under the types their users take: the debug test accounts' DataStore, the user preferences and the chosen test account. */
val defaultPreferences: Module =
    module {
        single<DataStore<Preferences>> { androidContext().testAccountDataStore }
        single { DispatcherProvider(androidContext().dataStore) }
        single { AppStateManager(ChosenTestAccount(androidContext())) }
    }
