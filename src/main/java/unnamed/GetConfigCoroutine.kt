package unnamed

suspend fun AuthSessionManager.getConfig(): Any? {
    // The config is read from localeSource only after runIn returns.
    CoroutineContextSwitch.runIn(IoDispatcher.instance, FetchConfigTask(this, null))
    return localeSource.getConfig()
}
