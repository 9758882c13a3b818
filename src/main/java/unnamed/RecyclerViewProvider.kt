/*
 * Builds a NotificationViewModel over the host's RecyclerView and attaches a
 * NotificationViewedCheck listener for that same host.
 */
package unnamed

class RecyclerViewProvider(val host: RecyclerViewHost) : cda(0),
    Function0<NotificationViewModel> {
    override fun invoke(): NotificationViewModel {
        val viewModel = NotificationViewModel(host.recyclerView)
        viewModel.listener = NotificationViewedCheck(host)
        return viewModel
    }
}
