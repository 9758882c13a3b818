/*
 * Four class modifiers, each carrying the number 0 to 3, in declaration order, that getNumber
 * reports.
 */
package unnamed;

public enum ClassModifier implements ProtoSupport.NumberedEnum {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);
    
    public final int value;

    ClassModifier(int i) {
        this.value = i;
    }

    @Override // unnamed.ProtoSupport.NumberedEnum
    public final int getNumber() {
        return this.value;
    }
}
