/*
 * Implements DatabaseOpenHelper and DatabaseCloseable, and because the init block throws, no
 * instance can be built to reach any member.
 */
package unnamed

// Stub implementation: construction and every member except getDelegate fail when called.
internal class WrappedSupportDatabase : DatabaseOpenHelper, DatabaseCloseable {
	override fun getDatabase(): SupportDatabase = throw NullPointerException()

	/**
	 * Returns null instead of throwing, the one member whose body does not throw.
	 */
	override fun getDelegate(): DatabaseOpenHelper? = null

	/**
	 * Locks on this instance before its body throws.
	 */
	@Synchronized
	override fun close(): Unit = throw NullPointerException()

	override fun getDatabaseName(): String? = throw NullPointerException()

	override fun setWriteAheadLoggingEnabled(enabled: Boolean): Unit = throw NullPointerException()

	init {
		throw NullPointerException()
	}
}
