/*
 * DAO operation that holds a string and a VoteEvent; execute casts the given dao to
 * CollectionClearable and calls update with both, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StringBindAction implements BaseDataSource2.DaoOperation {
    public final String value;
    public final VoteEvent callback;

    public StringBindAction(String value, VoteEvent callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object execute(Dao arg) {
        // A dao of another type throws ClassCastException here.
        CollectionClearable dao = (CollectionClearable) arg;
        String value = this.value;
        // A null value throws NullPointerException before update is called.
        value.getClass();
        dao.update(value, this.callback);

        return Unit.INSTANCE;
    }
}
