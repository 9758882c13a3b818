/*
 * An immutable holder of a string label and two float values fixed at construction.
 */
package unnamed;

public final class LabeledValue {
    public final String label;
    public final float scale;
    public final float weight;

    public LabeledValue(String label, float priority, float weight) {
        this.label = label;
        this.scale = weight;
        this.weight = priority;
    }

}
