package unnamed

/**
 * A viewport hint associated with a generation ID.
 *
 * @property generationId The ID of the page generation to which this hint belongs.
 * @property hint The [ChannelSource2] containing viewport information.
 */
class GenerationalViewportHint(
    val generationId: Int,
    val hint: ChannelSource2
) {
    /**
     * Hints with equal content but different generations are not equal.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenerationalViewportHint) return false

        if (generationId != other.generationId) return false
        if (hint != other.hint) return false

        return true
    }

    /**
     * Uses the same fields as equals. For example, generationId 2 and hint hash 5 give 31*2+5 =
     * 67.
     */
    override fun hashCode(): Int {
        var result = generationId.hashCode()
        result = 31 * result + hint.hashCode()
        return result
    }

    override fun toString(): String {
        return "GenerationalViewportHint(generationId=$generationId, hint=$hint)"
    }
}
