package unnamed

// Base class for services that can detect and auto-fix their own bad state on startup
abstract class SelfHealingService : Recoverable {
    override fun start() {
        // Recovery runs only for a detected bad state, and the warning is logged first.
        if (isInBadState()) {
            HealthLog.warn(recoveryMessage())
            recover()
        }
    }
}
