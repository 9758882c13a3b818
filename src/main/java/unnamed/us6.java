/*
 * Interface whose defaults make e() return the instance itself and i() return
 * com.google.common.collect.m.e; implementers supply l, a, release, c and b, where a and b may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface us6 {
    default us6 e() {
        return this;
    }

    default List<dpj> i() {
        com.google.common.collect.g.b ignored = com.google.common.collect.g.b;
        return com.google.common.collect.m.e;
    }

    void l(ws6 extractorOutput);

    int a(vs6 extractorInput, wrf timestampHolder) throws IOException;

    void release();

    void c(long position, long time);

    boolean b(vs6 extractorInput) throws IOException;
}
