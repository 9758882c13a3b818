package unnamed

/**
 * Event loop that runs on [thread].
 */
class ThreadWrapper(@JvmField val thread: Thread) : EventLoopBase() {
	/**
	 * Always returns the thread given at construction.
	 */
	override fun getThread(): Thread {
		return thread
	}
}
