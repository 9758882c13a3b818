package unnamed

// Reports the position of a right-click press, then consumes the press and the next main-pass event.
internal fun onRightClickDown(onRightClick: (g5e) -> Unit): suspend bp0.() -> Unit = {
    val down = cx1.b(this)
    down.a()
    onRightClick(g5e(down.c))
    ldk.h(this, nmf.Main)?.a()
}
