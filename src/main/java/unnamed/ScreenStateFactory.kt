package unnamed

/**
 * Creates a [ScreenState] for the given [owner] each time it is invoked.
 */
class ScreenStateFactory(val owner: ScreenStateOwner) : () -> ScreenState {

    /**
     * Builds a new ScreenState on every call, so nothing is cached between invocations.
     */
    override fun invoke(): ScreenState = ScreenState(owner)
}
