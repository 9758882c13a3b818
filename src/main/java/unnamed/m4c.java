/*
 * Immutable value holding an androidx.media3.exoplayer.source.h.b, four longs and five flags. It
 * offers copy-on-change methods for b and c and equality by value. a(long) and b(long) return the
 * same instance when the value is unchanged, so comparing by identity shows whether anything
 * changed.
 */
package unnamed;

import java.util.Objects;

public final class m4c {
    public final androidx.media3.exoplayer.source.h.b a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final boolean i;
    public final boolean j;

    public m4c(androidx.media3.exoplayer.source.h.b a, long b, long c, long d, long e, boolean f, boolean g,
            boolean h, boolean i, boolean j) {
        // The flag rules passed to InternalChecks.a are: j requires h, i requires h, and g
        // requires h, i and j all to be false. For example, g=true with h=true fails the third
        // rule.
        InternalChecks.a(!j || h);
        InternalChecks.a(!i || h);
        InternalChecks.a(!g || !h && !i && !j);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    public final m4c a(long value) {
        if (value == c) {
            return this;
        }
        return new m4c(a, b, value, d, e, f, g, h, i, j);
    }

    public final m4c b(long value) {
        if (value == b) {
            return this;
        }
        return new m4c(a, value, c, d, e, f, g, h, i, j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || m4c.class != obj.getClass()) {
            return false;
        }
        m4c other = (m4c) obj;
        return b == other.b && c == other.c && d == other.d && e == other.e && f == other.f && g == other.g
                && h == other.h && i == other.i && j == other.j && Objects.equals(a, other.a);
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, keeping only its low 32 bits, so b = 0 and b = 1L << 32 hash
        // alike while equals still tells them apart.
        return (((((((((a.hashCode() + 527) * 31 + (int) b) * 31 + (int) c) * 31 + (int) d) * 31 + (int) e) * 31
                + (f ? 1 : 0)) * 31 + (g ? 1 : 0)) * 31 + (h ? 1 : 0)) * 31 + (i ? 1 : 0)) * 31 + (j ? 1 : 0);
    }
}
