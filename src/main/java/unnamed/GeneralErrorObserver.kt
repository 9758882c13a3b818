/*
 * Handles messages from the view model's generalError inside a block tied to the fragment's view
 * lifecycle owner. For each non-null message it builds an nyb from the message, the OK string and
 * an ErrorDismissListener.
 */
package unnamed

import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment

class GeneralErrorObserver(
    private val fragment: ProductListComposeFragment
) {
    suspend fun observe() {
        ugh.b(fragment.viewLifecycleOwner) {
            n3.e(fragment.composeViewModel.generalError) { message: String? ->
                if (message != null) {
                    val context = fragment.requireContext()
                    val okText = fragment.resources.getString(R.string.ok_response)
                    val listener = ErrorDismissListener(fragment)
                    nyb(context, 0).apply {
                        a.f = message
                        f(okText, listener)
                        a.k = false
                    }.b()
                }
            }
            // Runs only if the call above returns, which is treated as impossible, so it throws
            // IllegalStateException.
            error("SharedFlow never completes, this call should never return.")
        }
    }
}
