/*
 * Reflective accessor whose get reads value from a receiver cast to Slot.
 */
package unnamed

class ValueGetterReference(
	receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int
) : ReflectiveAccessor(receiver, owner, name, signature, flags) {
	override fun get(): Any? {
		return (receiver as Slot).value
	}
}
