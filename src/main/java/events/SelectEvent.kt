package events

/** Posted on EventBus when a selection changes, so the lists that depend on it reload. */
class SelectEvent(val type: SelectEventType)
