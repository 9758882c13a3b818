package unnamed

/** One entry of the lab's demo menu: its id, title, description (a link for the web view) and icon. */
data class DemoItem(val id: Int, val title: String, val description: String, val image: String)
