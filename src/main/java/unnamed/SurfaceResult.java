/*
 * Immutable result that pairs an int code with a required Surface. equals accepts any
 * ResultCallbacks.Result and compares both fields through its getters, and hashCode mixes the same
 * two fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult extends ResultCallbacks.Result {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is rejected here, which lets equals and hashCode call it without checks.
        if (surface == null) {
            NullChecks.throwNull("Null surface");
            throw null;
        }
        this.surface = surface;
    }

    @Override // unnamed.ResultCallbacks.Result
    public final int getResultCode() {
        return this.resultCode;
    }

    @Override // unnamed.ResultCallbacks.Result
    public final Surface getSurface() {
        return this.surface;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ResultCallbacks.Result) && this.resultCode == ((ResultCallbacks.Result) obj).getResultCode() && this.surface.equals(((ResultCallbacks.Result) obj).getSurface()));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // With resultCode 0 the left side is 1000003 * 1000003, which overflows int to -721379959
        // before the XOR.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }
}
