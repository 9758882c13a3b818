/*
 * Bundles either one channel or a collection of channels with a message-to-text function and
 * ValueProvider filters. Each secondary constructor leaves the unused target null and supplies a
 * default text function when none is given.
 */
package unnamed

/**
 * pattern can only be set through this primary constructor, because every secondary constructor
 * passes null for it.
 */
class ChannelMessageQuery(
    val channel: MemberSelector?,
    val pattern: Regex?,
    val channels: Collection<MemberSelector>?,
    val messageToText: (FunctionDecl) -> String,
    vararg val filters: ValueProvider
) {
    constructor(
        channel: MemberSelector,
        filters: Array<ValueProvider>,
        messageToText: (FunctionDecl) -> String
    ) : this(channel, null, null, messageToText, *filters)

    constructor(channel: MemberSelector, filters: Array<ValueProvider>) : this(
        channel,
        filters,
        ReceiverIgnoringAction.instance
    )

    /**
     * The collection form defaults to NullReturningLambda.instance, unlike the single-channel
     * form, which defaults to ReceiverIgnoringAction.instance.
     */
    constructor(channels: Collection<MemberSelector>, filters: Array<ValueProvider>) : this(
        channels,
        filters,
        NullReturningLambda.instance
    )

    constructor(channels: Collection<MemberSelector>, filters: Array<ValueProvider>, messageToText: (FunctionDecl) -> String) : this(
        null,
        null,
        channels,
        messageToText,
        *filters
    )
}
