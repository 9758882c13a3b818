/*
 * Holds thirteen Long parts as one value with part-by-part equality and a hash combined from all
 * parts.
 */
package unnamed

class LongTuple13(
    val part1: Long,
    val part2: Long,
    val part3: Long,
    val part4: Long,
    val part5: Long,
    val part6: Long,
    val part7: Long,
    val part8: Long,
    val part9: Long,
    val part10: Long,
    val part11: Long,
    val part12: Long,
    val part13: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LongTuple13) return false
        // Parts are passed pairwise to Color2.c in order from part1 to part13. The first false
        // result returns false, so all thirteen must pass for true.
        if (!Color2.c(this.part1, other.part1)) return false
        if (!Color2.c(this.part2, other.part2)) return false
        if (!Color2.c(this.part3, other.part3)) return false
        if (!Color2.c(this.part4, other.part4)) return false
        if (!Color2.c(this.part5, other.part5)) return false
        if (!Color2.c(this.part6, other.part6)) return false
        if (!Color2.c(this.part7, other.part7)) return false
        if (!Color2.c(this.part8, other.part8)) return false
        if (!Color2.c(this.part9, other.part9)) return false
        if (!Color2.c(this.part10, other.part10)) return false
        if (!Color2.c(this.part11, other.part11)) return false
        if (!Color2.c(this.part12, other.part12)) return false
        if (!Color2.c(this.part13, other.part13)) return false
        return true
    }

    override fun hashCode(): Int {
        // part1's hash times 31 seeds the result. Parts 2 to 12 are each folded in through
        // BinaryUtils.combineHash with 31 as its second argument, and part13's hash is added last
        // with no further multiply.
        var result = this.part1.hashCode() * 31
        result = BinaryUtils.combineHash(result, 31, this.part2)
        result = BinaryUtils.combineHash(result, 31, this.part3)
        result = BinaryUtils.combineHash(result, 31, this.part4)
        result = BinaryUtils.combineHash(result, 31, this.part5)
        result = BinaryUtils.combineHash(result, 31, this.part6)
        result = BinaryUtils.combineHash(result, 31, this.part7)
        result = BinaryUtils.combineHash(result, 31, this.part8)
        result = BinaryUtils.combineHash(result, 31, this.part9)
        result = BinaryUtils.combineHash(result, 31, this.part10)
        result = BinaryUtils.combineHash(result, 31, this.part11)
        result = BinaryUtils.combineHash(result, 31, this.part12)
        return this.part13.hashCode() + result
    }
}
