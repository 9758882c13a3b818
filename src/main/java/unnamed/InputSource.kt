/*
 * Wraps an int kind, with equality and hash based on the kind alone. It prints Touch for 1,
 * Keyboard for 2 and Error for anything else.
 */
package unnamed

class InputSource(val kind: Int) {

    override fun equals(other: Any?): Boolean {
        if (other is InputSource) {
            val otherKind = other.kind
            if (this.kind == otherKind) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return kind.hashCode()
    }

    override fun toString(): String {
        val current = this.kind
        // For example, kind 3 prints Error, yet two kind-3 instances still compare equal.
        return if (current == 1) {
            "Touch"
        } else if (current == 2) {
            "Keyboard"
        } else {
            "Error"
        }
    }
}
