package unnamed

/** The type of the chat's name formatter (ChannelNameFormatter); it declares no members. */
interface Formatter
