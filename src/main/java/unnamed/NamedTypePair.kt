/*
 * Concrete subclass that passes a name and two serial descriptors unchanged to TypePairBase.
 */
package unnamed

class NamedTypePair(output : String,
                    first : SerialDescriptor, second : SerialDescriptor) : TypePairBase(output, first, second)
