package unnamed

interface ItemMoveListener {
    /**
     * targetIndex is the position the item moves to.
     */
    fun onItemMove(i: Int, targetIndex: Int)
}
