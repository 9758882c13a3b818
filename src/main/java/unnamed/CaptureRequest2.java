/*
 * Immutable ImageCaptureNode.ImageCaptureResult bundling an image proxy, a rotation in degrees and
 * optional output file options. The constructor rejects a null image proxy but accepts null
 * options. equals, hashCode and toString all treat the options as nullable. Equality is checked
 * against any ImageCaptureResult through its getters, so other implementations can compare equal.
 */
package unnamed;

public final class CaptureRequest2 extends ImageCaptureNode.ImageCaptureResult {
    public final androidx.camera.core.c imageProxy;
    public final int rotationDegrees;
    public final CameraPreviewHolder.OutputOptions outputFileOptions;

    public CaptureRequest2(androidx.camera.core.c imageProxy, int rotationDegrees, CameraPreviewHolder.OutputOptions outputFileOptions) {
        // A non-null image proxy is required because equals and hashCode call its methods without
        // null checks.
        if (imageProxy == null) {
            ExceptionHelper.throwNullPointer("Null imageProxy");
            // The throw stops the constructor if the helper ever returns normally instead of
            // throwing.
            throw null;
        }
        this.imageProxy = imageProxy;
        this.rotationDegrees = rotationDegrees;
        this.outputFileOptions = outputFileOptions;
    }

    @Override
    public final androidx.camera.core.c getImageProxy() {
        return this.imageProxy;
    }

    @Override
    public final CameraPreviewHolder.OutputOptions getOutputFileOptions() {
        return this.outputFileOptions;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageCaptureNode.ImageCaptureResult)) {
            return false;
        }
        ImageCaptureNode.ImageCaptureResult other = (ImageCaptureNode.ImageCaptureResult) obj;
        // Options use null-safe equality: two null options match, and a null option never matches
        // a non-null one.
        return this.imageProxy.equals(other.getImageProxy()) && this.rotationDegrees == other.getRotationDegrees() && (this.outputFileOptions == null ? other.getOutputFileOptions() == null : this.outputFileOptions.equals(other.getOutputFileOptions()));
    }

    @Override
    public final int hashCode() {
        // hash = (((imageProxy.hashCode() ^ 1000003) * 1000003 ^ rotationDegrees) * 1000003) ^
        // optionsHash, where optionsHash is 0 when the options are null.
        return ((this.outputFileOptions == null ? 0 : this.outputFileOptions.hashCode()) ^ ((((this.imageProxy.hashCode() ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003));
    }

    @Override
    public final String toString() {
        return "In{imageProxy=" + this.imageProxy + ", rotationDegrees=" + this.rotationDegrees + ", outputFileOptions=" + this.outputFileOptions + "}";
    }
}
