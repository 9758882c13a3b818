package unnamed

class LongFieldComparator : Comparator<LongKeyed> {
    override fun compare(o1: LongKeyed, o2: LongKeyed): Int {
        val key = o1.key
        // Sorts in descending key order. Null keys sort first, and two null keys compare equal.
        return key?.let { o2.key?.compareTo(it) ?: 1 } ?: if (o2.key == null) 0 else -1
    }
}
