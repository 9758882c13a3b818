/*
 * Holds color, opacity, direction, distance and radius values, plus shared token-reader option
 * sets for the keys "ef", "nm" and "v".
 */
package unnamed;

public final class AnimationKeys {
    public static final JsonTokenReader.Options EF_OPTIONS = JsonTokenReader.Options.of("ef");
    public static final JsonTokenReader.Options NM_V_OPTIONS = JsonTokenReader.Options.of("nm", "v");
    public ColorValue color;
    public FloatValue opacity;
    public FloatValue direction;
    public FloatValue distance;
    public FloatValue radius;
}
