/*
 * Steps through the rows of a query and collects column 0 of each row, narrowed to int, into a
 * builder that SetFactory.build turns into the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CursorIdListMapper implements Function1 {
    @Override
    public final Object invoke(Object $this$ExecuteQueryOrNull) {
        SqlStatement it = (SqlStatement) $this$ExecuteQueryOrNull;
        it.getClass();
        ListBuilder result = new ListBuilder<>();
        while (it.step()) {
            // The cast keeps only the low 32 bits of the long value.
            result.add((int) it.getLong(0));
        }
        return SetFactory.build(result);
    }
}
