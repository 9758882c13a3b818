/*
 * Pairs a FormViewModel with its FormLayoutBinding under the BindingState interface; it only
 * stores the two references.
 */
package unnamed;

public final class StateBinding implements BindingState {

    public final FormViewModel state;
    public final FormLayoutBinding binding;

    public StateBinding(FormViewModel formViewModel, FormLayoutBinding formLayoutBinding) {
        this.state = formViewModel;
        this.binding = formLayoutBinding;
    }
}
