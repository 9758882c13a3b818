package unnamed

interface ItemComparator2 {
    /**
     * Implementations decide whether two KotlinType2 values count as the same.
     */
    fun areSame(first: KotlinType2, second: KotlinType2): Boolean
}
