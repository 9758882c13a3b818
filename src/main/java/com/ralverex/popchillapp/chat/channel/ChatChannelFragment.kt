package com.ralverex.popchillapp.chat.channel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.location.LocationServices
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.ChatConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChatChannelFragmentArgs
import unnamed.ChatInputFragment
import unnamed.ChatOrderViewModel
import unnamed.FragmentChatChannelBinding

/**
 * A chat conversation, opened from the channel list with the channel's url: this screen's toolbar
 * over the app's chat input screen, attached as a child to R.id.chat_channel with the same url.
 */
class ChatChannelFragment : Fragment() {

    val navArgs by navArgs<ChatChannelFragmentArgs>()

    var binding: FragmentChatChannelBinding? = null

    /** The signed-in account's chat settings, as its own channels' media checks last read them. */
    var chatConfig: ChatConfig? = null

    /** Set once this conversation's product card went out with a message. */
    var hasPendingRequest = false

    val chatViewModel: ChatOrderViewModel by viewModel()

    private var onLocationGranted: (() -> Any?)? = null

    private val locationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.any { it }) onLocationGranted?.let { requestLocation(it) }
    }

    /** Reads the device's last location, asking for the location permission first, then runs [onLocated]. */
    fun requestLocation(onLocated: () -> Any?) {
        if (!hasLocationPermissions(requireContext(), locationPermissions)) {
            onLocationGranted = onLocated
            locationPermissionRequest.launch(locationPermissions)
            return
        }
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
            .addOnCompleteListener { if (it.isSuccessful && it.result != null) onLocated() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChatChannelBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationUI.setupWithNavController(binding!!.toolbar, NavHostFragment.findNavController(this))
        // The input (ChatInputFragment) finds this view model in this screen's store, so it is made first.
        chatViewModel
        // A child restored from saved state is kept.
        if (childFragmentManager.findFragmentById(R.id.chat_channel) == null) {
            val channel = ChatInputFragment().apply {
                arguments = Bundle().apply { putString("KEY_CHANNEL_URL", navArgs.KEYCHANNELURL) }
            }
            childFragmentManager.beginTransaction().add(R.id.chat_channel, channel).commitNow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmField
        val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /** Whether any of [permissions] is granted: a coarse location is enough. */
        @JvmStatic
        fun hasLocationPermissions(context: Context, permissions: Array<String>) =
            permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
