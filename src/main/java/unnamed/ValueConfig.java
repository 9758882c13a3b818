/*
 * Immutable codec settings whose scale mode is derived from the mode code.
 */
package unnamed;

public final class ValueConfig {
    public final boolean enabled;
    public final boolean solid;
    public final BaseCodec source;
    public final int modeCode;
    public final int count;
    public final ScaleMode scaleType;

    public ValueConfig(BaseCodec baseCodec, int i, int i2, boolean bl, boolean bl2) {
        this.source = baseCodec;
        this.modeCode = i;
        i = i - 2;
        // The mode is shifted by 2 before matching: mode 3 gives MODE_3, mode 5 gives MODE_5 and
        // anything else gives DEFAULT, while modeCode keeps the unshifted value.
        this.scaleType = i != 1 ? (i != 3 ? ScaleMode.DEFAULT : ScaleMode.MODE_5) : ScaleMode.MODE_3;
        this.count = i2;
        this.solid = bl;
        this.enabled = bl2;
    }
}
