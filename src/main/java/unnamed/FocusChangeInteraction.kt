package unnamed

/**
 * Coroutine body run when the node's focus changes: sends the unfocus interaction for
 * [focus] to the node's interaction source, if it has one.
 */
internal suspend fun AbstractClickableNode.sendUnfocus(focus: kuf.b) {
    // Skipped when q is null, and then no interaction is built.
    q?.a(kuf.a(focus))
}
