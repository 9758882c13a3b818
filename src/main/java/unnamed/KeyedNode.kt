/*
 * Modifier node with no state or behaviour of its own beyond being a TraversableNode; its empty
 * companion can carry extensions.
 */
package unnamed

class KeyedNode : Modifier.Node(), TraversableNode {
    companion object
}
