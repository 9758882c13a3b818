/*
 * Connects the profile form to CreateProfileViewModel. Each of the two settable properties calls
 * bindViewModel, which waits until both are set. It then installs text watchers that write edits
 * into the view model, and LiveData observers that show errors, picks, the button state and the
 * progress. The views are found in inflate and passed into the private constructor.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.ButtonState
import unnamed.CreateProfileViewModel
import unnamed.Response

/**
 * Binding of the profile form (fragment_profile_create_profile). With a lifecycle owner and a view
 * model it writes the typed texts into the view model, shows its picks and errors, enables the
 * button only in DEFAULT and shows progress while the profile is sent.
 */
class FragmentProfileCreateProfileBinding private constructor(
    private val rootView: View,
    val usernameInput: EditText,
    val displayNameInput: EditText,
    val emailInput: EditText,
    val memberTypeButton: TextView,
    val countTypeButton: TextView,
    val actionButton: Button,
    val progressBar: ProgressBar,
) : ViewBinding {

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindViewModel()
        }

    var viewModel: CreateProfileViewModel? = null
        set(value) {
            field = value
            bindViewModel()
        }

    override fun getRoot(): View = rootView

    private fun bindViewModel() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // The pairs are usernameInput with nameText and nameError, displayNameInput with
        // genderText and genderError, and emailInput with dateText and dateError. A repeated call
        // adds another watcher and another observer for each field.
        for ((input, text, error) in listOf(
            Triple(usernameInput, model.nameText, model.nameError),
            Triple(displayNameInput, model.genderText, model.genderError),
            Triple(emailInput, model.dateText, model.dateError),
        )) {
            // A cleared field stores an empty string, not null, because the Editable's toString
            // gives "".
            input.doAfterTextChanged { text.value = it?.toString() }
            // A null error clears the field's error mark; any text shows it.
            error.observe(owner) { input.error = it }
        }
        // The count text goes to memberTypeButton, while the count error goes to countTypeButton
        // as its text, not as an error mark.
        model.countText.observe(owner) { memberTypeButton.text = it }
        model.countError.observe(owner) { countTypeButton.text = it }
        // Only DEFAULT enables the button; LOADING and every other state disable it.
        model.stage.observe(owner) { actionButton.isEnabled = it == ButtonState.DEFAULT }
        // isVisible false sets GONE, so any status other than LOADING takes the bar out of the
        // layout.
        model.status.observe(owner) { progressBar.isVisible = it == Response.Status.LOADING }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProfileCreateProfileBinding {
            val root = inflater.inflate(R.layout.fragment_profile_create_profile, parent, false)
            // Added by hand after inflating unattached, so root, and the views found under it,
            // always come from the inflated layout.
            if (attachToParent) parent?.addView(root)
            return FragmentProfileCreateProfileBinding(
                root,
                root.findViewById(R.id.usernameInput),
                root.findViewById(R.id.displayNameInput),
                root.findViewById(R.id.emailInput),
                root.findViewById(R.id.memberTypeButton),
                root.findViewById(R.id.countTypeButton),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.progressBar),
            )
        }
    }
}
