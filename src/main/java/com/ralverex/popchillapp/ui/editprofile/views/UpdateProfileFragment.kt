/*
 * Hosts the profile update screen in a ComposeView inside a Fragment. The composable receives the
 * fragment itself. Because EditProfileState is activity-scoped, this fragment shares profile state
 * with other fragments of the same activity, and toast events from that state are shown here while
 * the view exists.
 */
package com.ralverex.popchillapp.ui.editprofile.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.EditProfileState
import unnamed.SettingsRepository
import unnamed.UpdateProfileContent
import unnamed.UpdateProfileFragmentArgs

class UpdateProfileFragment : Fragment() {
    val profileViewModel: EditProfileState by activityViewModel()
    val settingsRepository by inject<SettingsRepository>()
    val navArgs by navArgs<UpdateProfileFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, not when the
            // fragment is destroyed, so each recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UpdateProfileContent(this@UpdateProfileFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer in onDestroyView; only a non-null
        // contentIfNotHandled becomes a short toast.
        profileViewModel.toastEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { msg ->
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
