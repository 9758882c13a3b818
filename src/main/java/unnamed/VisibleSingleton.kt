/*
 * Entity subclass of VisibleBase with a shared instance built with value 0.
 */
package unnamed

@Entity
class VisibleSingleton(value: Int) : VisibleBase(value) {
    companion object {
        @JvmField
        val INSTANCE = VisibleSingleton(0)
    }
}
