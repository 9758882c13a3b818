/*
 * Collects ids for a key: it appends those found by the id lookup DAO to the caller's list, then
 * returns the key's query result from the database's C() DAO.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecIdCollector implements Callable {
    public final WorkStore owner;
    public final ArrayList ids;
    public final String key;

    public WorkSpecIdCollector(WorkStore owner, ArrayList ids, String key) {
        this.owner = owner;
        this.ids = ids;
        this.key = key;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.owner.database;
        IdLookupDao dao = workDatabase.D();
        String str = this.key;
        ArrayList found = dao.findIds(str);
        // The caller's list is changed before the query runs, so it keeps these ids even if the
        // query throws.
        this.ids.addAll(found);
        return workDatabase.C().query(str);
    }
}
