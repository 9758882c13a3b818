/*
 * An empty subclass of BaseElement that adds no members or behavior.
 */
package unnamed

class PlaceholderBase : BaseElement()
