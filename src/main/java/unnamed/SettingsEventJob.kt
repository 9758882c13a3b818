package unnamed

// Coroutine body launched from MySettingsRoute's onEvent
suspend fun AccountRepository.settingsEventJob(context: String) {
    // Suspends until applySetting finishes, and passes the string through unchanged.
    applySetting(context)
}
