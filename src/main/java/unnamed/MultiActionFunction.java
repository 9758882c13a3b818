package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour kind selects. Kind 0 cuts a text field's new value down
 * to at most seven digits. It stores the possibly replaced value in the mutable state and passes
 * the digits to arg. Any other kind draws the content and then paints a path outline over it with
 * a brush.
 */
public final class MultiActionFunction implements Function1 {
    public final int kind;
    public final Object arg;
    public final Object state;

    public MultiActionFunction(int kind, Object arg, Object state) {
        this.kind = kind;
        this.arg = arg;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object state = this.state;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                Function1 function1 = (Function1) arg;
                MutableState3 valueMutableState = (MutableState3) state;
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                textFieldValue.getClass();
                String input = textFieldValue.text.value;
                input.getClass();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char c = input.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                String digits = builder.toString();
                // Example: "12a3-4567 89" keeps 123456789, and that is cut to 1234567.
                String clamped = TextUtilsKt.take(7, digits);
                // A new value is built only when filtering changed the text, and its cursor goes
                // to the end (a collapsed range at 7 in the example); unchanged input keeps the
                // caller's selection.
                if (!clamped.equals(textFieldValue.text.value)) {
                    textFieldValue = new TextFieldValue(clamped, TextRanges.of(clamped.length(), clamped.length()), 4);
                }
                valueMutableState.setValue(textFieldValue);
                // The caller always receives the filtered digits, even when nothing was removed.
                function1.invoke(clamped);
                return Unit.INSTANCE;
            default:
                ShapeOutline.PathOutline outline = (ShapeOutline.PathOutline) arg;
                PaintBrush auraBrush = (PaintBrush) state;
                ContentDrawer details = (ContentDrawer) obj;
                // The content is drawn first, so the outline is painted over it.
                details.drawContent();
                DrawScope.drawPath(details, outline.path, auraBrush, 0.0F, null, 60);
                return Unit.INSTANCE;
        }
    }
}
