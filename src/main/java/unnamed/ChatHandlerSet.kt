package unnamed

/**
 * The handlers of a chat product pane: its bargain button (the pane's bargain id and the item id),
 * its order row (the order number and the buyer's id) and its selection (the item id).
 */
class ChatHandlerSet(
    @JvmField val onBargainClick: (Int?, Long) -> Unit,
    @JvmField val onOrderClick: (String?, Int) -> Unit,
    @JvmField val onSelect: (Long) -> Unit,
)
