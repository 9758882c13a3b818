package com.ralverex.popchillapp.chat.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import com.ralverex.popchillapp.R
import com.sendbird.uikit.fragments.ChannelFragment
import unnamed.ChatChannelFragmentArgs
import unnamed.FragmentChatChannelBinding

/**
 * A chat conversation, opened from the channel list with the channel's url: this screen's toolbar
 * over the chat's channel screen, attached as a child to R.id.chat_channel with the same url.
 */
class ChatChannelFragment : Fragment() {

    val navArgs by navArgs<ChatChannelFragmentArgs>()

    var binding: FragmentChatChannelBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChatChannelBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationUI.setupWithNavController(binding!!.toolbar, NavHostFragment.findNavController(this))
        // A child restored from saved state is kept.
        if (childFragmentManager.findFragmentById(R.id.chat_channel) == null) {
            val channel = ChannelFragment().apply {
                arguments = Bundle().apply { putString("KEY_CHANNEL_URL", navArgs.KEYCHANNELURL) }
            }
            childFragmentManager.beginTransaction().add(R.id.chat_channel, channel).commitNow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
