package unnamed

/** Keeps its source live while the screen is shown; the screen's binding shows the value. */
class MinPriceObserver(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
