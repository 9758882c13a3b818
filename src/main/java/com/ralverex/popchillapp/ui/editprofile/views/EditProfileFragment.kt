/*
 * Hosts the profile-editing Compose screen over an EditProfileState instance shared at activity
 * scope. In onViewCreated it starts the profile load and then wires the state's event LiveData
 * back into the state's own observable fields, toasts and navigation. Each event is read through
 * contentIfNotHandled, and null results are skipped. Nickname changes are written to shared
 * preferences and into the cached profile copy.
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.async
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.EditProfileContent
import unnamed.EditProfileState
import unnamed.SettingsRepository

class EditProfileFragment : Fragment() {

    /**
     * Being activity-scoped, this instance is shared with other fragments of the hosting activity
     * and keeps its fields after this view is destroyed.
     */
    val profileViewModel: EditProfileState by activityViewModel()

    val settingsRepository: SettingsRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EditProfileContent(profileViewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This screen pauses Clarity, whereas the other screens here resume it in their onResume.
        Clarity.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view's lifecycle scope, so the load is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.async {
            profileViewModel.loadProfile(settingsRepository)
        }

        profileViewModel.loadingEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { isLoading ->
                profileViewModel.isLoading.value = isLoading
                // Only the end of loading touches the complete icon, hiding it; a true value
                // leaves it unchanged.
                if (!isLoading) profileViewModel.shouldShowCompleteIcon.value = false
            }
        }
        profileViewModel.profileEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { data ->
                profileViewModel.phoneNumber.value = data.phoneNumberCountry + data.phoneNumber
                profileViewModel.userProfileDataState.value = data
                // The same data goes both to the observable state for the UI and to the plain
                // field that the nickname observer copies from.
                profileViewModel.userProfileData = data
                profileViewModel.currentPhotoPath = data.photoUrl
            }
        }
        profileViewModel.countryCodeEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { size ->
                profileViewModel.countryCodeSize = size - 2
            }
        }
        profileViewModel.toastEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { msg ->
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
        profileViewModel.navigationEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { navDirections ->
                view.findNavController().navigate(navDirections)
            }
        }
        profileViewModel.nickname.observe(viewLifecycleOwner) {
            // Runs for every emission, including the current value when the observer attaches;
            // apply writes asynchronously, and copy replaces only the nickname in the cached
            // profile.
            profileViewModel.sharedPreferences.edit().putString("userNickname", it).apply()
            profileViewModel.userProfileData = profileViewModel.userProfileData.copy(
                userNickname = it
            )
        }
    }
}
