/*
 * Invoking adds the view to its window manager with its own params, attaches it, and returns a
 * WindowHandle around it.
 */
package unnamed

class AddViewLambda(
    val view: SyncRunner,
    val onAttached: () -> Unit,
    val state: WindowFlagsConfig,
    val route: String,
    val options: ImageSource
): Function1<CompositionScope, Any> {
    override fun invoke(scope: CompositionScope): Any {
        view.windowManager.addView(view, view.params)
        view.attach(onAttached, state, route, options)

        return WindowHandle(view)
    }
}
