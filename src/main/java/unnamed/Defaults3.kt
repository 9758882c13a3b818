/*
 * Shared default ValueGroup whose five slots all hold DeleteParams.INSTANCE.
 */
package unnamed

@JvmField
val DEFAULT = ValueGroup(
    DeleteParams.INSTANCE,
    DeleteParams.INSTANCE,
    DeleteParams.INSTANCE,
    DeleteParams.INSTANCE,
    DeleteParams.INSTANCE
)
