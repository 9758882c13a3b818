/*
 * One-argument function with two behaviours, chosen by kind. Kind 0 takes a list of reasons and
 * returns the id of the first selected one. Any other kind takes a SQLite connection and deletes
 * every row of the recent searched users table. A throwable from either path, checked ones
 * included, is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ralverex.popchillapp.data.models.Reason;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReasonIdOrClearFunction implements Function1 {
    public final int kind;

    public ReasonIdOrClearFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    List list = (List) obj;
                    Integer id = null;
                    // A null list, an empty list and a list with no selected reason all give null.
                    if (list != null) {
                        Iterator it = list.iterator();
                        Object reason;
                        while (true) {
                            if (!it.hasNext()) {
                                reason = null;
                                break;
                            }
                            reason = it.next();
                            // The scan stops at the first selected reason, so any later selected
                            // ones are ignored.
                            if (((Reason) reason).isSelected()) {
                                break;
                            }
                        }
                        Reason reason2 = (Reason) reason;
                        if (reason2 != null) {
                            id = reason2.getId();
                        }
                        return id;
                    }
                    return id;
                }
                default: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    // The statement has no WHERE clause, so every row of the table is removed in
                    // one step.
                    SQLiteStatement compileStatement = database.prepare("DELETE FROM recent_searched_users");
                    try {
                        compileStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        compileStatement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
