/*
 * Immutable triple of a ch0 report, a session id and a report file, exposed through the ol4
 * accessors a(), c() and b(). The constructor rejects a null id or file by calling bzk.a with a
 * message and then throwing; the report itself is not checked.
 */
package unnamed;

import java.io.File;

public final class dh0 extends ol4 {
    public final ch0 a;
    public final String b;
    public final File c;

    public dh0(ch0 ch0Var, String str, File file) {
        this.a = ch0Var;
        if (str == null) {
            bzk.a("Null sessionId");
            throw null;
        }
        this.b = str;
        if (file == null) {
            bzk.a("Null reportFile");
            throw null;
        }
        this.c = file;
    }

    @Override
    public final xk4 a() {
        return this.a;
    }

    @Override
    public final File b() {
        return this.c;
    }

    @Override
    public final String c() {
        return this.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the accessors, so any ol4 with an equal report, id and file is equal
        // whatever its class.
        if (obj instanceof ol4) {
            ol4 other = (ol4) obj;
            if (this.a.equals(other.a()) && this.b.equals(other.c()) && this.c.equals(other.b())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three parts in order with the multiplier 1000003, over the same fields that
        // equals compares.
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c.hashCode();
    }

    @Override
    public final String toString() {
        ch0 report = this.a;
        String sessionId = this.b;
        File reportFile = this.c;
        StringBuilder sb = new StringBuilder("CrashlyticsReportWithSessionId{report=");
        sb.append(report);
        sb.append(", sessionId=");
        sb.append(sessionId);
        sb.append(", reportFile=");
        sb.append(reportFile);
        sb.append("}");
        return sb.toString();
    }
}
