package unnamed

import org.koin.core.module.Module

import android.content.Context

/**
 * Distinct names keep user preferences apart from debug test account data.
 */
val Context.dataStore by ChannelHelpersKt.launchActor("user_preferences")

val Context.testAccountDataStore by ChannelHelpersKt.launchActor("debug_test_accounts")

val defaultPreferences: Module =
    Module().also(RegistryConfigurer(1))
