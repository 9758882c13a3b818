/*
 * Abstract contract exposing an int count and a String label, plus an empty abstract Builder.
 */
package unnamed;

public abstract class ValueHolder8 {
    public abstract int getCount();

    public abstract String getLabel();

    public static abstract class Builder {
    }
}
