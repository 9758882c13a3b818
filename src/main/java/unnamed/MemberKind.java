/*
 * Four member kinds, each with the number that getNumber returns. The numbers run from 0 to 3 in
 * declaration order.
 */
package unnamed;

public enum MemberKind implements ProtoInternal.EnumLite {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    MemberKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public final int value;
}
