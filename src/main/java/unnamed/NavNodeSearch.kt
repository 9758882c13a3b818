/*
 * Lookup helpers for one navigation graph. findNode resolves a destination id first among this
 * graph's own nodes, then inside child graphs, then by climbing to the parent graph. findBestMatch
 * picks the strongest match for a request among the children, the parent and a supplied current
 * match. lastVisited is passed on each hop so that a hop does not go straight back into the graph
 * it came from.
 */
package unnamed

import java.util.ArrayList

class NavNodeSearch(
    val graph: ListItemInfo
) {

    var startDestinationId: Int = 0
    var startDestinationRoute: String? = null

    val nodesById = SparseArrayCompat<ListItemState>(0)

    fun findNode(
        id: Int,
        lastVisited: ListItemState?,
        matchingDest: ListItemState?,
        searchChildren: Boolean
    ): ListItemState? {
        var foundNode = nodesById.get(id)

        // With a matchingDest, a direct hit counts only if it is that destination under the same
        // parent; otherwise the hit is dropped and the wider search runs.
        if (matchingDest != null) {
            if (foundNode == matchingDest && foundNode?.parent == matchingDest.parent) {
                return foundNode
            }
            foundNode = null
        } else if (foundNode != null) {
            return foundNode
        }

        if (searchChildren) {
            foundNode = SparseValueIterator(nodesById).asSequence()
                .firstNotNullOfOrNull { child ->
                    if (child is ListItemInfo && child != lastVisited) {
                        child.search.findNode(id, graph, matchingDest, true)
                    } else {
                        null
                    }
                }
        }

        // Nothing was found here or below, so the search retries from the parent graph, passing
        // this graph as lastVisited so the parent skips it when scanning its children.
        if (foundNode == null) {
            val parent = graph.parent
            if (parent != null && parent != lastVisited) {
                return parent.search.findNode(id, graph, matchingDest, searchChildren)
            }
            return null
        }

        return foundNode
    }

    fun findBestMatch(
        currentMatch: ListItemState.Match?,
        request: NavigationQuery,
        searchParent: Boolean,
        lastVisited: ListItemState
    ): ListItemState.Match? {
        val childMatches = ArrayList<ListItemState.Match>()
        for (child in graph) {
            val match = if (child != lastVisited) child.matchAgainst(request) else null
            if (match != null) {
                childMatches.add(match)
            }
        }
        val bestChildMatch = childMatches.maxOrNull()

        val parent = graph.parent
        val parentMatch = if (parent != null && searchParent && parent != lastVisited) {
            parent.matchWithin(request, graph)
        } else {
            null
        }

        return listOfNotNull(currentMatch, bestChildMatch, parentMatch).maxOrNull()
    }

    fun setStartDestination(startDestId: Int) {
        if (startDestId == graph.impl.id) {
            throw IllegalArgumentException("Start destination $startDestId cannot use the same id as the graph $graph")
        } else {
            startDestinationId = startDestId
            startDestinationRoute = null
        }
    }

}
