package unnamed

/** What the chat screen tells its user: sending images is blocked in this channel. */
enum class ChatUiEvent { BLOCKED_SEND_IMAGE }
