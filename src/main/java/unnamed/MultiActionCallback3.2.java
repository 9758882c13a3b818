/*
 * One-argument callback that, when switching_field is 0, writes the received string into the label
 * of a document form fragment's binding.
 */
package unnamed;

import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rest of MultiActionCallback3's first-commit text: case 0, where field is a
 * DocumentFormFragment. (Its other cases stand in MultiActionCallback3.java.)
 */
public final class MultiActionCallback3 implements Function1 {
    public final int switching_field;
    public final Object field;

    /**
     * For switching value 0, field must be a DocumentFormFragment, because invoke casts it without
     * checking.
     */
    public MultiActionCallback3(final Object field, final int switching_field) {
        this.switching_field = switching_field;
        this.field = field;
    }

    @Override
    public final Object invoke(final Object o) {
        final int switching_field = this.switching_field;
        final Object field = this.field;
        switch (switching_field) {
            case 0: {
                final BindingFragment documentFormFragment = (DocumentFormFragment) field;
                final String s = (String) o;
                final BindingUtils binding = documentFormFragment.binding;
                // getClass makes a null binding throw before the cast to DocumentFormBinding, so
                // this may run only while the fragment's binding is set.
                binding.getClass();
                ((DocumentFormBinding) binding).label.setText(s);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
