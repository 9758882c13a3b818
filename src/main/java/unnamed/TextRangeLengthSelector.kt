package unnamed

internal object TextRangeLengthSelector : (RangeInput) -> Int {
    /**
     * Returns end minus start. With start 3 and end 8 the result is 5, and it is negative if end
     * precedes start.
     */
    override fun invoke(input: RangeInput): Int {
        return input.source.run {
            end - start
        }
    }
}
