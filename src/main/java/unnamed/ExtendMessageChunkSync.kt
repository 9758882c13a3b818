/*
 * Runs one extension pass under the instance lock. It finds a chunk through rw6.a, then calls i
 * for NEXT with chunk.b and for PREV with chunk.a, logging each step under MESSAGE_SYNC. The
 * outcome is reported by passing RUNNING, DISPOSED or DONE to a.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

/**
 * The sync process to extend the local message cache to specified range.
 */
internal class ExtendMessageChunkSync(
    context: v1j, manager: di2,
    channel: v11,
    currentParticipantCount: Long, prevToken: j76, nextToken: j76
) : hfc(context, manager, channel, currentParticipantCount, prevToken, nextToken) {
    /**
     * Falls back to an empty string when the class has no simple name.
     */
    override fun e(): String {
        return ExtendMessageChunkSync::class.simpleName
            ?: ""
    }

    @Throws(SendbirdException::class)
    @Synchronized
    override fun g(k: jb1.a<rfc>) {
        this.k = k
        val chunk = rw6.a(f) { target: ta8 ->
            nmb.f(
                vsf.MESSAGE_SYNC,
                "MessageChunkExtendSync:run. ${f.l()}. chunk: ${target.L()}, super: ${target.C}",
                *emptyArray<Any?>()
            )
            a(jb1.b.RUNNING)
            target.L()
        }
        // With no chunk there is nothing to extend, so the call reports DISPOSED and returns
        // without throwing.
        if (chunk == null) {
            nmb.f(vsf.MESSAGE_SYNC, "chunk doesn't exist", *emptyArray<Any?>())
            a(jb1.b.DISPOSED)
            return
        }
        var sendbirdException: SendbirdException? = null
        try {
            try {
                nmb.f(vsf.MESSAGE_SYNC, "extending the chunk $chunk until [$h, $i]", *emptyArray<Any?>())
                i(hfc.a.NEXT, chunk.b, true)
                i(hfc.a.PREV, chunk.a, true)
            } catch (e: Exception) {
                sendbirdException = SendbirdException(0, e)
            }
        } catch (t: Throwable) {
            a(jb1.b.DONE)
            throw t
        }
        // a wrapped failure disposes the sync instead of completing it
        if (sendbirdException != null) {
            a(jb1.b.DISPOSED)
            throw sendbirdException
        }
        a(jb1.b.DONE)
        nmb.f(
            vsf.MESSAGE_SYNC,
            "sync done for ${f.l()}. final messageChunk: ${rw6.a(f) { target: ta8 -> target.L() }}"
        )
    }

    override fun toString(): String {
        return "ExtendMessageChunkSync(tag='${e()}') ${super.toString()}"
    }
}
