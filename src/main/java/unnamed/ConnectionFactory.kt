/*
 * Returns a RequestDispatcher using the debug flag, a fixed true, DispatchMode.instance and the
 * optional or default collaborators.
 */
package unnamed

fun create(
    debugEnabled: Boolean,
    typeApproximator: TypeApproximator = TypeApproximator.DEFAULT_INSTANCE,
    densityScope: DensityScope = DensityScope.DEFAULT_INSTANCE
): RequestDispatcher {
    return RequestDispatcher(
        debugEnabled,
        true,
        DispatchMode.instance,
        typeApproximator,
        densityScope
    )
}
