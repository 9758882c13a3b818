package unnamed

/** Type of message, paired with the code it is sent as. */
enum class ChannelType(val value: String) {
    ALL(""), USER("MESG"), FILE("FILE"), ADMIN("ADMM"), ;

    /**
     * The empty companion lets companion extensions be declared on ChannelType.
     */
    companion object
}
