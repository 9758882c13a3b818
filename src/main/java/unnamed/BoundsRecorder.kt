package unnamed

/**
 * Records the node's bounds in root, and the right and top edge of an ancestor's bounds.
 */
class BoundsRecorder(
  val x : ViewHolderState,
  val y: ViewHolderState,
  val parentRight: ViewHolderState,
  val parentY: ViewHolderState
) : (ContentProvider) -> Unit {
  override fun invoke(node: ContentProvider) {
    val bounds = node.boundingBoxInRoot(true)
    x.set(bounds.x)
    y.set(bounds.y)
    // This uses the grandparent's container. If any link is null, parentRight and parentY keep
    // their old values.
    node.parent?.parent?.container()?.boundingBoxInRoot(true)?.let {
      parentRight.set(it.right)
      parentY.set(it.y)
    }
  }
}
