/*
 * Interface that adds three queries to tni; the nested a is built from a duration and answers them
 * with the fixed values -1, 0 and -2147483647.
 */
package unnamed;

public interface xni extends tni {

    final class a extends tni.b implements xni {
        public a(long durationUs) {
            super(durationUs);
        }

        @Override
        public final long f() {
            return -1L;
        }

        @Override
        public final long h(long position) {
            return 0L;
        }

        // no known rate
        @Override
        public final int j() {
            return -2147483647;
        }
    }

    long f();

    long h(long position);

    int j();
}
