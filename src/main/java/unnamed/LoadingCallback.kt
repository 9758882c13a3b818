package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** The remittance page's loading flag (variant 3): a progress dialog shows while it is up. */
class LoadingCallback(private val fragment: Fragment, private val variant: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val screen = fragment as BaseBindingFragment<*>
        if (value) screen.showLoadingDialog() else screen.cancelLoadingDialog()
    }
}
