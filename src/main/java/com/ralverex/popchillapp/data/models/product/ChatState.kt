/*
 * Chat states: hidden, connecting, idle with image and video sending off by default, or an error
 * that carries a message.
 */
package com.ralverex.popchillapp.data.models.product

sealed class ChatState {
    data object Hidden : ChatState()
    data object Connecting : ChatState()
    data class Idle(
        val canSendImages: Boolean = false,
        val canSendVideos: Boolean = false
    ) : ChatState()

    data class Error(val message: String) : ChatState()
}
