/*
 * Reads a transform description from a JSON stream into an AnimationLayer, one property per
 * recognized key. It then discards any property whose value is static and equal to its identity.
 * Each key is matched by its index in transformNames, and unknown keys are skipped together with
 * their values. The passed layer receives parsing warnings and supplies the end frame for default
 * rotation keyframes.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AnimationLayerParser {
    /**
     * The order matters: selectName returns an index into this list, and switch cases 0 to 9
     * depend on these positions.
     */
    public static final JsonSyntax.Options transformNames = JsonSyntax.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final JsonSyntax.Options keyframeNames = JsonSyntax.Options.of("k");

    public static AnimationLayer parse(JsonReader reader, ShapeLayer layer) throws IOException {
        Float zero = 0.0F;
        int wrapped;
        // If the transform is not wrapped in its own object, fields are read from the object the
        // caller already opened until it runs out. No begin or end is consumed here in that case.
        if (reader.peek() == JsonSyntax.Token.BEGIN_OBJECT) {
            wrapped = 1;
        } else {
            wrapped = 0;
        }
        if (wrapped != 0) {
            reader.beginObject();
        }
        AnimatableValue rotation = null;
        AnimatableValue skew = null;
        AnimatableValue skewAngle = null;
        AnimatablePathValue anchor = null;
        AnimatablePositionValue position = null;
        ListConverter scale = null;
        AnimatableIntValue opacity = null;
        AnimatableValue startOpacity = null;
        AnimatableValue endOpacity = null;
        while (reader.hasNext()) {
            switch (reader.selectName(transformNames)) {
                case 0:
                    // Index 0 holds a nested object, and only its "k" entry is parsed as the
                    // anchor; other entries are skipped. If "k" appears twice, the last one wins.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(keyframeNames) != 0) {
                            reader.skipName();
                            reader.skipValue();
                            continue;
                        }
                        anchor = TransformParser.parsePath(reader, layer);
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = TransformParser.parsePosition(reader, layer);
                    continue;
                case 2:
                    // Scale keyframes are parsed with 1.0 as their scale argument, and the result
                    // is wrapped in ListConverter with 1.
                    scale = new ListConverter(KeyframesParser.parse(reader, layer, 1.0F, ValueParsers.scaleParser, false), 1);
                    continue;
                case 3:
                    // There is no break: after the warning is recorded, execution falls into case
                    // 4, so this key is still parsed as rotation.
                    layer.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    {
                        rotation = PropertyParser.parseFloat(reader, layer, false);
                        List keyframes = (List) rotation.keyframes;
                        // Ensures rotation has a first keyframe with a non-null start value, so
                        // the static checks below can read keyframe 0. An empty list gets one
                        // keyframe holding 0 from frame 0 to layer.endFrame, and a null first
                        // start value is replaced by that same keyframe.
                        if (keyframes.isEmpty()) {
                            keyframes.add(new Keyframe(layer, zero, zero, null, 0.0F, Float.valueOf(layer.endFrame)));
                        } else if (((Keyframe) keyframes.get(0)).startValue == null) {
                            keyframes.set(0, new Keyframe<>(layer, zero, zero, null, 0.0F, Float.valueOf(layer.endFrame)));
                        }
                        // This break leaves only the switch, so the loop carries on just as it
                        // does after continue.
                        break;
                    }
                case 5:
                    opacity = PropertyParser.parseInteger(reader, layer);
                    continue;
                case 6:
                    startOpacity = PropertyParser.parseFloat(reader, layer, false);
                    continue;
                case 7:
                    endOpacity = PropertyParser.parseFloat(reader, layer, false);
                    continue;
                case 8:
                    skew = PropertyParser.parseFloat(reader, layer, false);
                    continue;
                case 9:
                    skewAngle = PropertyParser.parseFloat(reader, layer, false);
                    continue;
                default:
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }
        if (wrapped != 0) {
            reader.endObject();
        }
        // Drop properties that are static identity values
        if (anchor == null || anchor.isStatic() && ((PointF) ((Keyframe) ((ArrayList) anchor.keyframes).get(0)).startValue).equals(0.0F, 0.0F)) {
            anchor = null;
        }
        // Position is kept when it is a split value, when it is animated, or when it is static at
        // a point other than (0, 0). A static (0, 0) position becomes null.
        AnimatablePositionValue finalPosition = position != null
                && (position instanceof AnimatableSplitValue || !position.isStatic() || !((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0F, 0.0F)) ? position
                : null;
        // Rotation, skew and skew angle follow one rule: they are kept when animated or when their
        // static value is non-zero. A static 0 becomes null.
        AnimatableValue finalRotation = rotation != null && (!rotation.isStatic() || ((Float) ((Keyframe) ((List) rotation.keyframes).get(0)).startValue).floatValue() != 0.0F) ? rotation : null;
        // Example: a static scale whose first keyframe has scaleX 1 and scaleY 1 is dropped. A
        // static scale of 1 and 2 is kept, and so is any animated scale.
        if (scale != null) {
            if (scale.isStatic()) {
                ShapeHelper scaleValue = (ShapeHelper) ((Keyframe) ((List) scale.keyframes).get(0)).startValue;
                if (scaleValue.scaleX == 1.0F && scaleValue.scaleY == 1.0F) {
                    scale = null;
                }
            }
        } else {
            scale = null;
        }
        AnimatableValue finalSkew = skew != null && (!skew.isStatic() || ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() != 0.0F) ? skew
                : null;
        AnimatableValue finalSkewAngle = skewAngle != null && (!skewAngle.isStatic() || ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() != 0.0F) ? skewAngle
                : null;
        // Opacity and the start and end opacities are passed through as parsed, with no identity
        // check.
        return new AnimationLayer(anchor, finalPosition, scale, finalRotation, opacity, startOpacity, endOpacity, finalSkew, finalSkewAngle);
    }
}
