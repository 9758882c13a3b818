/*
 * Declares a provider that, beyond BaseProvider, also hands out a MemberSelector channel.
 */
package unnamed

interface ChannelProvider: BaseProvider {

    fun getChannel(): MemberSelector
}
