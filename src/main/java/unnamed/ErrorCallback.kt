package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.wallet.Remittance

/** The remittance page's remittance (variant 2): its notice, when it has one, shows in a dialog whose button opens the notice's page. */
class ErrorCallback(private val fragment: Fragment, private val variant: Int) : Observer<Remittance?> {
    override fun onChanged(value: Remittance?) {
        val notification = value?.notification ?: return
        val dialog = AlertDialog.Builder(fragment.requireContext()).setMessage(notification.content)
        notification.button?.let { button -> dialog.setPositiveButton(button.text) { _, _ -> BrowserLauncher.openUrl(fragment, button.url) } }
        dialog.show()
    }
}
