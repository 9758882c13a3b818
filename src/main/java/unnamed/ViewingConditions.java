/*
 * Immutable set of colour-appearance parameters; the constructor only stores the values it is
 * given. A DEFAULT instance is computed once in the static initializer from the white point,
 * conversion matrix and background luminance held in ColorMath.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float achromaticWhite;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float surroundFactor;
    public final float chromaticSurround;
    public final float[] rgbDiscount;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float exponentBase;

    static {
        float[] whitePoint = ColorMath.whitePoint;
        // Adapting luminance, derived from the background luminance by a fixed scale factor.
        float adaptingLuminance = (float) (ColorMath.backgroundLuminance() * 63.66197723675813d / 100.0d);
        float[][] matrix = ColorMath.conversionMatrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        // The white point is multiplied by the conversion matrix to give its three channel
        // responses rW, gW and bW.
        float rW = (matrix[0][0] * whiteX) + (matrix[0][1] * whiteY) + (matrix[0][2] * whiteZ);
        float gW = (matrix[1][0] * whiteX) + (matrix[1][1] * whiteY) + (matrix[1][2] * whiteZ);
        float bW = (whiteX * matrix[2][0]) + (whiteY * matrix[2][1]) + (whiteZ * matrix[2][2]);
        // The degree of adaptation falls as luminance drops; it is then clamped to the range 0 to
        // 1.
        float degree = (1.0f - (((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        float discount = (double) degree > 1.0d ? 1.0f : ((double) degree) < 0.0d ? 0.0f : degree;
        // Each channel's discount blends 1 with 100 over the white response, weighted by the
        // degree. At degree 1 it is 100 / rW, at degree 0 it is 1, and a channel whose response is
        // 100 always gets 1.
        float[] rgbD = {(((100.0f / rW) * discount) + 1.0f) - discount, (((100.0f / gW) * discount) + 1.0f) - discount, (((100.0f / bW) * discount) + 1.0f) - discount};
        // With an adapting luminance of 0, k is 1, k4F is 0 and fl is 0; larger luminance shifts
        // the weight to the cube-root term.
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = (0.1f * k4F * k4F * ((float) Math.cbrt(adaptingLuminance * 5.0d))) + (k4 * adaptingLuminance);
        // Ratio of the background luminance to the white point's Y. Both z and nbb derive from it:
        // with a ratio of 1, z is 2.48 and nbb is 0.725.
        float n = ColorMath.backgroundLuminance() / whitePoint[1];
        double nValue = n;
        float z = ((float) Math.sqrt(nValue)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(nValue, 0.2d));
        // Each channel's adapted white response is compressed by a power of 0.42 and then a
        // hyperbolic step to give rgbA.
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0d, 0.42d), (float) Math.pow(rgbD[1] * fl * gW / 100.0d, 0.42d), (float) Math.pow(rgbD[2] * fl * bW / 100.0d, 0.42d)};
        float rFactor = rgbAFactors[0];
        float gFactor = rgbAFactors[1];
        float bFactor = rgbAFactors[2];
        float[] rgbA = {(rFactor * 400.0f) / (rFactor + 27.13f), (gFactor * 400.0f) / (gFactor + 27.13f), (400.0f * bFactor) / (bFactor + 27.13f)};
        float redGreen = (rgbA[0] * 2.0f) + rgbA[1];
        // aw weights the compressed channels by 2, 1 and 0.05 and scales the sum by nbb.
        float aw = ((rgbA[2] * 0.05f) + redGreen) * nbb;
        // nbb is passed for both induction fields, 0.69 and 1.0 are fixed, and
        // luminanceAdaptationRoot is fl raised to the power 0.25.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(float backgroundRatio, float achromaticWhite, float backgroundInduction, float chromaticInduction, float surroundFactor, float chromaticSurround, float[] rgbDiscount, float luminanceAdaptation, float luminanceAdaptationRoot, float exponentBase) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticWhite = achromaticWhite;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.chromaticSurround = chromaticSurround;
        this.rgbDiscount = rgbDiscount;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.exponentBase = exponentBase;
    }
}
