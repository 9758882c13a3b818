package unnamed

/**
 * Combines several filter nodes into one; [label] is used as its string form.
 */
class CompositeFilter(
    private val children: List<FilterNode>,
    private val label: String,
) : CollectingFilterNode {

  init {
    // Both sizes are evaluated; the results are not used.
    children.size
    children.toSet().size
  }

  override fun canHandle(ctx: BuiltInsFileKey): Boolean {
    // With no children any context is accepted; otherwise every child must accept it.
    if (children.isEmpty()) return true
    return children.all { it.canHandleNode(ctx) }
  }

  @Suspendable
  override fun filterItems(ctx: BuiltInsFileKey): List<DataSourceProvider> {
    val out = ArrayList<DataSourceProvider>()
    for (c in children) c.collectNodeInto(ctx, out)
    // Returns a copy, so callers never share the working buffer.
    return out.toList()
  }

  override fun collectInto(ctx: BuiltInsFileKey, out: ArrayList<DataSourceProvider>) {
    for (c in children) c.collectNodeInto(ctx, out)
  }

  override fun findAll(
      ctx: BuiltInsFileKey,
      predicate: (MemberSelector) -> Boolean,
  ): Collection<BuiltInsFileKey> {
    // A set, so a key found by several children appears only once.
    val result = HashSet<BuiltInsFileKey>()
    for (c in children) {
      result.addAll(c.findAll(ctx, predicate))
    }
    return result
  }

  override fun toString(): String = label
}
