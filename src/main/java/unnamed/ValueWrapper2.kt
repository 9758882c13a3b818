/*
 * Pairs a value of any type, possibly null, with a MemberSelector name that is passed to
 * NamedBase.
 */
package unnamed

class ValueWrapper2(name: MemberSelector, val value: Any?) : NamedBase(name), ValueHolder
