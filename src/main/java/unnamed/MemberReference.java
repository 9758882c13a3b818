package unnamed;

/**
 * Bound property reference that passes all five constructor arguments unchanged to its base.
 */
public final class MemberReference extends BoundPropertyReference {

    public MemberReference(Object obj, Class cls, String str, String str2, int i2) {
        super(obj, cls, str, str2, i2);
    }
}
