/*
 * A USEV chat command whose UserEvent pairs the app info with the inherited id.
 */
package unnamed

class UserEventRequest(
    info: AppInfo,
    content: String
) : ChatCommand(MessageType2.USEV, content, false) {
    val store: UserEvent = UserEvent(info, id)
}
