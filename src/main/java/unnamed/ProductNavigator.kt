/*
 * Declares a product navigator type with a nested default navigator type, both extending Navigator
 * and adding no members.
 */
package unnamed

interface ProductNavigator : Navigator {
    interface ProductNavigatorDefault : Navigator
}
