package unnamed

/** The screens' event emitter; its callers use none of its members yet. */
class EventEmitter2
