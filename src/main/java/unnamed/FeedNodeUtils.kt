/*
 * Runs block on the node's ta8 content: the node itself for GROUP, its record for FEED, and null
 * for any other kind.
 */
@file:JvmName("FeedNodeUtils")

package unnamed

fun <T> v11.withNodeContent(block: ta8.() -> T): T? = when (c()) {
    mo2.GROUP -> block(this as ta8)
    mo2.FEED -> block((this as ChannelRecord).record)
    else -> null
}
