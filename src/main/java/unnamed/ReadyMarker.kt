package unnamed

/**
 * Marker that always reports ready.
 */
class ReadyMarker : BaseState(), ReadyStateProvider {
	/**
	 * Returns this same instance rather than a copy.
	 */
	override fun getState(): ReadyMarker {
		return this
	}

	/**
	 * Constant true: this marker never reports a not-ready state.
	 */
	override fun isReady(): Boolean = true
}
