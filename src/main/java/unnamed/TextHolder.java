package unnamed;

public final class TextHolder {
    public static final String ZERO;
    public final String value;

    static {
        // Reads MathUtils so that it is initialised first.
        int i = MathUtils.defaultValue;
        // Zero in base 36 is "0", the same as in decimal.
        ZERO = Integer.toString(0, 36);
    }

    public TextHolder(String str) {
        this.value = str;
    }
}
