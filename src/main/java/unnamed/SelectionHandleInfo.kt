package unnamed

/**
 * Describes a selection handle.
 *
 * @property handle Which handle this is.
 * @property position Position of the handle.
 * @property anchor Anchor of the handle.
 * @property visible Whether the handle is visible.
 */
internal data class SelectionHandleInfo(
    val handle: SelectionHandleType,
    val position: Offset,
    val anchor: ResolvedTextDirection,
    val visible: Boolean
)
