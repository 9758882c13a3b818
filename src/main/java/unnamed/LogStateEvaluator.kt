package unnamed

object LogStateEvaluator {
    
    /**
     * Evaluates configuration differences between states.
     * @param old The previous configuration, containing enable status and verbosity.
     * @param current The new configuration.
     * @return The directive to perform on the current runtime state.
     */
    fun evaluate(old: LogSettings?, current: LogSettings): LogCommand {
        // A null previous configuration counts as disabled, so the first evaluation of an enabled
        // setting yields Enable.
        val wasEnabled = old?.isEnabled == true
        val isEnabled = current.isEnabled

        return when {
            // Transitioning from disabled to enabled
            !wasEnabled && isEnabled -> {
                // A missing level falls back to ERROR.
                val verbosity = current.logLevel ?: LogVerbosity.ERROR
                LogCommand.Enable(verbosity)
            }
            
            // Transitioning from enabled to disabled
            wasEnabled && !isEnabled -> {
                LogCommand.Disable
            }
            
            // Remaining enabled but verbosity changed
            wasEnabled && isEnabled && (old?.logLevel != current.logLevel) -> {
                LogCommand.UpdateLogLevel(
                    oldLevel = old?.logLevel ?: LogVerbosity.ERROR,
                    newLevel = current.logLevel ?: LogVerbosity.ERROR
                )
            }
            
            // No active changes
            else -> {
                // Returned both when nothing changed and when logging stays disabled.
                LogCommand.Reset
            }
        }
    }
}
