package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaxLengthValidator implements Function1 {
    public final int maxLength;
    public final Function1 onValid;

    public MaxLengthValidator(int i, Function1 function1) {
        this.maxLength = i;
        this.onValid = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        // Input of exactly maxLength passes. Longer input is silently dropped; with 10, an
        // 11-character string never reaches onValid.
        if (str.length() <= this.maxLength) {
            this.onValid.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
