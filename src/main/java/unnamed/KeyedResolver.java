/*
 * Database operation that looks up its stored key in the DAO, which must be a KeyValueDao or the
 * cast throws.
 */
package unnamed;

import java.io.IOException;

public final class KeyedResolver implements BaseDataSource2.DaoOperation {
    public final String key;

    public KeyedResolver(String key) {
      this.key = key;
    }

    @Override
    public final Object execute(ResultLookup dao) throws IOException {
      return ((KeyValueDao) dao).get(key);
    }
  }
