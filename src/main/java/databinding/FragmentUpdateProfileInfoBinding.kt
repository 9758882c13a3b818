/*
 * Wraps the inflated profile-info layout and wires its name field to a UserViewModel in both
 * directions. The watcher added in init writes each edit into viewModel.displayName. observeValid
 * copies the field into the model and starts observing isValid once both lifecycleOwner and
 * viewModel are set, in either order.
 */
package databinding

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.MaterialToolbar
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import userviewmodel.UserViewModel

/**
 * Binding of fragment_update_profile_info: the toolbar with its update item, the name input (two-way
 * with the view model's displayName) and the job title. The update item is enabled while the view
 * model finds the name valid.
 */
class FragmentUpdateProfileInfoBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val editInput: EditText = rootView.findViewById(R.id.edit_input)
    val tvJobTitle: TextView = rootView.findViewById(R.id.tv_job_title)

    /**
     * Setting the owner calls observeValid, which returns early until viewModel is also set; after
     * that, each new set of either property adds another isValid observer.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            observeValid()
        }

    var viewModel: UserViewModel? = null
        set(value) {
            field = value
            observeValid()
        }

    /**
     * Reads and writes the text field directly; setting it fires the watcher, which pushes the
     * text into viewModel.displayName when a model is set.
     */
    var displayName: String?
        get() = editInput.text?.toString()
        set(value) {
            editInput.setText(value)
        }

    var jobTitle: String?
        get() = tvJobTitle.text?.toString()
        set(value) {
            tvJobTitle.text = value
        }

    init {
        editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs for every edit, including setText from displayName; with no model yet the
                // text is not recorded, so observeValid copies it later.
                viewModel?.displayName?.value = s?.toString()
            }
        })
    }

    private fun observeValid() {
        val owner = lifecycleOwner ?: return
        val vm = viewModel ?: return
        // Seeds the model with text entered before the model was attached, so isValid matches the
        // field's current content.
        vm.displayName.value = editInput.text?.toString()
        // A null isValid disables the update item; a menu without R.id.update is skipped.
        vm.isValid.observe(owner) { valid ->
            toolbar.menu.findItem(R.id.update)?.isEnabled = valid == true
        }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentUpdateProfileInfoBinding(inflater.inflate(R.layout.fragment_update_profile_info, parent, attachToParent))
    }
}
