/*
 * Base for typed attributes whose value type is always STRING.
 */
package unnamed;

public abstract class StringAttributeType implements TypedAttribute {
    @Override
    public final TypedAttribute.ValueType getType() {
        return TypedAttribute.ValueType.STRING;
    }
}
