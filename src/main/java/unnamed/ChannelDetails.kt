/*
 * Exposes a channel's URL, name, type, members and muted state.
 */
package unnamed

import java.util.ArrayList

interface ChannelDetails : BaseChannel {
  val channelUrl: String
  val channelName: String
  val channelType: ChannelType
  
  val members: ArrayList<*>?
  val isMuted: Boolean
}
