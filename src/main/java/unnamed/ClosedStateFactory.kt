package unnamed

/**
 * 關閉階段的 [DrawerState] 的工廠。
 *
 * @param confirmStateChange 用於確認狀態變化的函數。
 */
class ClosedStateFactory(private val confirmStateChange: (DrawerValue) -> Boolean) : () -> DrawerState {
    /**
     * Each call makes a new Closed state that shares the same confirmation callback.
     */
    override fun invoke(): DrawerState = DrawerState(DrawerValue.Closed, confirmStateChange)
}
