/*
 * Contract that turns a log level, a description and a logger name, each possibly null, into an
 * integer key.
 */
package unnamed

interface KeyResolver {
    fun resolveKey(level: LogLevel2?, description: String?, logger: String?): Int
}
