package unnamed

/** The lab's demo entries, in menu order. */
class DemoItemList(val items: List<DemoItem>)
