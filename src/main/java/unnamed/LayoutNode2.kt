/*
 * Tree node with a depth, a child list and optional range and float fields; isInChildren checks
 * whether the node lists itself as one of its own children.
 */
package unnamed

public class LayoutNode2(
  public val depth: Int,
  children: ArrayList<LayoutNode2>
) : FocusOwner {
  public val children: List<LayoutNode2> = children

  public var start: ScrollAxisRange? = null

  public var end: ScrollAxisRange? = null

  public var ratio: Float? = null

  public var arity: Float? = null

  override fun isInChildren(): Boolean = this.children.contains(this)
}
