/*
 * Callback contract that delivers a new double value together with an AttributeContainer.
 */
package unnamed;

public interface DoubleValueListener {
    void onValueChanged(double newValue, AttributeContainer attributes);
}
