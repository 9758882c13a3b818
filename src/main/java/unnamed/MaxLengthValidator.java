/*
 * Passes a non-null string on to onValid only when its length is at most maxLength. With maxLength
 * 10, a 10-character string is forwarded and an 11-character one is dropped silently.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaxLengthValidator implements Function1 {
    public final int maxLength;
    public final Function1 onValid;

    public MaxLengthValidator(int maxLength, Function1 onValid) {
        this.maxLength = maxLength;
        this.onValid = onValid;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        text.getClass();
        if (text.length() <= this.maxLength) {
            this.onValid.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
