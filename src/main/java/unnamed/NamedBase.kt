/*
 * Gives NameHolder subclasses a name set once at construction that they cannot override.
 */
package unnamed

abstract class NamedBase(final override val name: MemberSelector) : NameHolder
