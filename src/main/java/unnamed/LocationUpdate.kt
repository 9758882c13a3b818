/*
 * Sends the first geocoded address's position to the current chat channel when the view model
 * allows it.
 */
package unnamed

import android.location.Address
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.chat.channel.ChatChannelFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend  fun updateLocation(con: ChatChannelFragment, list: List<Address>) {
        if (con.viewModel.canSendLocation()) {
            val chatViewModel = con.viewModel
            // Only list[0] is read, narrowed to Float; an empty list throws
            // IndexOutOfBoundsException here.
            val latitude = list[0].latitude.toFloat()
            val longitude = list[0].longitude.toFloat()
            if (chatViewModel.channelId.value != null) {
                // Sending runs on Dispatchers.IO in viewModelScope and is not awaited.
                chatViewModel.viewModelScope.launch(Dispatchers.IO) {
                    chatViewModel.sendLocation(latitude, longitude)
                }
            }
        }
    }
