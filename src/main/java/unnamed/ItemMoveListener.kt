package unnamed

interface ItemMoveListener {
    /**
     * toPosition is the position the item moves to.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
