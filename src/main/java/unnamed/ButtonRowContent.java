/*
 * Compose row content that draws one text: the text of the first button in the state's row
 * content, or a localized string resource when there are no buttons or the first button's text is
 * null.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.ButtonStyle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ButtonRowContent implements TriFunction {
    public final ButtonRowState state;

    public ButtonRowContent(ButtonRowState buttonRowState) {
        this.state = buttonRowState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonRowScope rowScope = (ButtonRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // composer.o gets bit 0 of the flags and whether (flags & 0x11) differs from 16; when it
        // returns false, drawing is skipped and composer.D() is called instead.
        if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
            ButtonStyle buttonStyle = CollectionsKt.firstOrNull(this.state.rowContent.getButtons());
            String text;
            if (buttonStyle != null) {
                text = buttonStyle.getText();
            } else {
                text = null;
            }
            // An empty button list and a null text both reach the resource lookup; a real text
            // only goes through composer.K and composer.E before being drawn.
            if (text == null) {
                text = StringResources.localized(composer, 1379755818, 2132017217, composer);
            } else {
                composer.K(1379754330);
                composer.E();
            }
            AppText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
