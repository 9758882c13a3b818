package unnamed

/** Hands the lab list's row clicks to [onClick]. */
class ListWrapper(val onClick: (DemoItem) -> Unit)
