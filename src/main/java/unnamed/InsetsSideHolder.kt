/*
 * Keeps the latest insets and visibility for one inset type, named by key, in state holders. Each
 * side query returns one field of the current insets and ignores density and layout direction.
 * Identity rests on key alone, since equals and hashCode both use it.
 */
package unnamed

class InsetsSideHolder(
    val key: Int,
    val name: String
): jkm {
    val insets: k7f<lj9> = t93.f(lj9.e)
    val visible: k7f<Boolean> = t93.f(true)

    override fun a(density: ek5): Int {
        return this.currentInsets().b
    }

    override fun b(density: ek5, layoutDirection: nfa): Int {
        return this.currentInsets().c
    }

    override fun c(density: ek5): Int {
        return this.currentInsets().d
    }

    override fun d(density: ek5, layoutDirection: nfa): Int {
        return this.currentInsets().a_4
    }

    fun currentInsets(): lj9 {
        return this.insets.value
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is InsetsSideHolder && this.key == other.key)
    }

    fun setVisible(value: Boolean) {
        this.visible.value = value
    }

    fun updateInsets(windowInsets: ykm, typeMask: Int) {
        val type = this.key
        // Mask 0 updates every holder; otherwise only matching bits count. With key 2, mask 3
        // updates, while mask 4 leaves insets and visibility unchanged.
        if (typeMask == 0 || (typeMask and type) != 0) {
            val newInsets = windowInsets.a_4.g(type)
            this.insets.value = newInsets
            this.setVisible(windowInsets.a_4.q(type))
        }
    }

    override fun hashCode(): Int {
        return this.key
    }

    override fun toString(): String {
        return StringBuilder().append(this.name).append('(').append(this.currentInsets().a_4).append(", ")
            .append(this.currentInsets().b).append(", ").append(this.currentInsets().c).append(", ")
            .append(this.currentInsets().d).append(')').toString()
    }
}
