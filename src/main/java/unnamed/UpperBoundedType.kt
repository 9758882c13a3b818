/*
 * Extends TypeClassifier with a collection of upper bounds typed as ChannelDetails.
 */
package unnamed

interface UpperBoundedType : TypeClassifier {
  val upperBounds: Collection<ChannelDetails>
}
