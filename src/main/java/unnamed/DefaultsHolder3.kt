package unnamed

/** Holds a shared default instance. */
object DefaultsHolder3 {
    /**
     * Created once on first access of the object; every caller shares this same instance.
     */
    val DEFAULT = DefaultFunction(0)
}
