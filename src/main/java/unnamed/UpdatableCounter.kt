package unnamed

/**
 * 可更新的計數器，提供計數與更新
 */
interface UpdatableCounter {
    /**
     * 計數
     */
    fun updateCount(count: Int)

    /**
     * 更新
     */
    fun update()
}
