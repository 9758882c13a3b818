package unnamed

/**
 * Restart lambda that calls [CityAreaContent] again with the captured arguments.
 * The [changed] constructor argument is accepted but not used.
 */
class ComposeStateLambda(
    val state: Modifier2,
    val startTime: Long,
    val endTime: Long,
    changed: Int
) : Function2<rx3, Int, Unit> {
    /**
     * i is ignored, and changed is always nr.a(7), whatever flags the caller passes.
     */
    override fun invoke(nc: rx3, i: Int) {
        CityAreaContent(
            state = state,
            startTime = startTime,
            endTime = endTime,
            nc = nc,
            changed = nr.a(7)
        )
    }
}
