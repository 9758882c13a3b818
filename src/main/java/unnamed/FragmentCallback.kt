/*
 * Reacts to a value emitted for one of three fragments, chosen by invokeMethod: 0 casts to the
 * shipping info fragment, 1 to the category selection fragment, and any other number to the user
 * profile fragment. The emitted value is cast to the type that branch expects, so a mismatched
 * fragment or value throws ClassCastException.
 */
package unnamed

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.data.models.order.details.ReceiverInfo
import com.ralverex.popchillapp.ui.listing.views.SelectCategoryFragment
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment

/**
 * Handles a value emitted for one of several fragments; [invokeMethod] selects which.
 */
class FragmentCallback(
    private val fragment: Fragment,
    private val invokeMethod: Int
) : Function1<Any?, Unit> {

    override fun invoke(ld: Any?) {
        when (invokeMethod) {
            0 -> {
                val shippingFragment = fragment as OrderShippingInfoFragment
                val info = ld as ReceiverInfo
                // When a change must be confirmed, the receiver update waits for the dialog's
                // positive button; otherwise it is applied at once.
                if (shippingFragment.viewModel.requireChangeConfirm.value == true) {
                    val context = shippingFragment.requireContext()
                    val title = shippingFragment.getString(2132017749)
                    val positiveText = shippingFragment.resources.getString(2132017227)
                    val negativeText = shippingFragment.resources.getString(2132017217)
                    val onConfirm = ConfirmReceiverListener(shippingFragment, info)
                    val onCancel = DismissDialogListener()
                    val builder = AlertDialogBuilder(context, 0)
                    builder.setTitle(title)
                    builder.setPositiveButton(positiveText, onConfirm)
                    builder.setNegativeButton(negativeText, onCancel)
                    builder.setCancelable(false)
                    builder.show()
                } else {
                    shippingFragment.viewModel.updateReceiverInfo(info)
                }
            }

            1 -> {
                val categoryFragment = fragment as SelectCategoryFragment
                val selected = ld as Int?
                val binding = categoryFragment._binding!!
                val button = (binding as SelectCategoryBinding).toolbar.actionButton
                // A null or nonzero selection shows one icon and a listener bound to that
                // selection. Only a selection of exactly 0 switches to the other icon and a
                // listener with the fixed index 1. For example, selected = 3 takes the first
                // branch and selected = 0 takes the second.
                if (selected == null || selected != 0) {
                    button.setImageDrawable(ResourcesCompat.getDrawable(button.resources, 2131231083, null))
                    button.setOnClickListener(CategoryActionListener(categoryFragment, selected))
                } else {
                    button.setImageDrawable(ResourcesCompat.getDrawable(button.resources, 2131231156, null))
                    button.setOnClickListener(IndexedClickListener(categoryFragment, 1))
                }
            }

            else -> {
                val profileFragment = fragment as UserProfileFragment
                // A null message does nothing; otherwise the message becomes the title of a dialog
                // with a single button.
                val message = ld as String?
                if (message != null) {
                    val context = profileFragment.requireContext()
                    val buttonText = profileFragment.resources.getString(2132017248)
                    val listener = ProfileDialogListener(profileFragment, 1)
                    val builder = AlertDialogBuilder(context, 0)
                    builder.setTitle(message)
                    builder.setPositiveButton(buttonText, listener)
                    builder.setCancelable(false)
                    builder.show()
                }
            }
        }
    }
}
