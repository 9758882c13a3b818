/*
 * Runs one of three unrelated tasks chosen by the kind fixed at construction. Kind 0 stores a
 * product display into a mutable state. Kind 1 reads recent search terms from the database into a
 * list. Any other kind dismisses the phone-verification fragment on a true result. Throwables from
 * any branch pass through rethrow unchanged.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.MyProductDisplay;
import com.ralverex.popchillapp.data.models.search.product.SearchTerm;
import com.ralverex.popchillapp.ui.wallet.views.VerifyPhoneNumberFragment;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiTaskFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiTaskFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    MutableState3 state = (MutableState3) this.target;
                    MyProductDisplay display = (MyProductDisplay) obj;
                    // A null display throws NullPointerException here, before the state is
                    // touched.
                    display.getClass();
                    state.setValue(display);
                    return Unit.INSTANCE;
                }
                case 1: {
                    SearchTermDaoImpl dao = (SearchTermDaoImpl) this.target;
                    DatabaseBase connection = (DatabaseBase) obj;
                    connection.getClass();
                    // Selects up to five rows flagged as recent searches, newest timestamp first.
                    SqlStatement statement = connection.B1("SELECT * FROM search_term WHERE is_recent_searched == 1 ORDER BY timestamp DESC LIMIT 5");
                    ArrayList list;
                    try {
                        // Column indexes are resolved once by name, before the row loop.
                        int idIndex = ColumnIndexes.c(statement, "id");
                        int titleIndex = ColumnIndexes.c(statement, "title");
                        int highlightedIndex = ColumnIndexes.c(statement, "isHighlighted");
                        int recentIndex = ColumnIndexes.c(statement, "is_recent_searched");
                        int timestampIndex = ColumnIndexes.c(statement, "timestamp");
                        list = new ArrayList<>();
                        // The loop runs while x1 returns true, building one SearchTerm per row.
                        while (statement.x1()) {
                            long id = statement.getLong(idIndex);
                            String title = statement.e1(titleIndex);
                            Number highlightedValue;
                            if (statement.isNull(highlightedIndex)) {
                                highlightedValue = null;
                            } else {
                                // isHighlighted is a nullable Boolean: NULL maps to null, 0 to
                                // false, and any other value, such as 2, to true.
                                highlightedValue = (int) statement.getLong(highlightedIndex);
                            }
                            boolean recentSearched = true;
                            Boolean isHighlighted = highlightedValue != null ? Boolean.valueOf(highlightedValue.intValue() != 0) : null;
                            // Unlike isHighlighted, is_recent_searched is read without a null
                            // check, and any nonzero value counts as true.
                            if ((int) statement.getLong(recentIndex) == 0) {
                                recentSearched = false;
                            }
                            Long timestampValue;
                            if (statement.isNull(timestampIndex)) {
                                timestampValue = null;
                            } else {
                                timestampValue = statement.getLong(timestampIndex);
                            }
                            Date date;
                            if (timestampValue == null) {
                                date = null;
                            } else {
                                // The converter must be non-null, since getClass throws on null.
                                // The Date is built directly from the stored epoch milliseconds.
                                DateConverter converter = dao.c;
                                long millis = timestampValue;
                                converter.getClass();
                                date = new Date(millis);
                            }
                            list.add(new SearchTerm(id, title, isHighlighted, recentSearched, date));
                        }
                    } finally {
                        // The statement is closed even when reading a row throws.
                        statement.close();
                    }
                    return list;
                }
                default: {
                    VerifyPhoneNumberFragment verifyPhoneNumberFragment = (VerifyPhoneNumberFragment) this.target;
                    Boolean bool = (Boolean) obj;
                    // Only TRUE dismisses the fragment; null and FALSE do nothing.
                    if (bool != null && bool.booleanValue()) {
                        verifyPhoneNumberFragment.dismiss();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // The generic cast in rethrow lets checked exceptions propagate unwrapped, without a
            // RuntimeException wrapper.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
