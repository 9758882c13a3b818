/*
 * An immutable auth command holding a session key, its services and the client configuration.
 */
package unnamed

data class AuthenticatedByApiCommand(
    override val sessionKey: String?,
    override val services: List<ChannelType2>,
    val loginInfo: ClientConfig,
) : AuthCommand
