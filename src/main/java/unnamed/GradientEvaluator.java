/*
 * Interpolates gradient colors between a keyframe's start and end values. The constructor sizes
 * one shared result to the largest stop count found among keyframe start values. Every successful
 * evaluate call returns that same object, so a caller that holds a result across calls sees it
 * change.
 */
package unnamed;

import java.util.List;

public final class GradientEvaluator extends BaseEvaluator {
    /**
     * Shared and reused across calls; never reallocated after construction.
     */
    public final GradientColor result;

    public GradientEvaluator(List keyframes) {
        super(keyframes);
        // Only start values are measured. For example, keyframes whose start gradients have 2 and
        // 3 stops give a 3-slot buffer.
        int length = 0;
        for (int i = 0; i < keyframes.size(); i++) {
            GradientColor startValue = (GradientColor) ((Keyframe) keyframes.get(i)).startValue;
            if (startValue != null) {
                length = Math.max(length, startValue.colors.length);
            }
        }
        this.result = new GradientColor(new float[length], new int[length]);
    }

    @Override
    public final Object evaluate(Keyframe keyframe, float progress) {
        GradientColor start = (GradientColor) keyframe.startValue;
        GradientColor end = (GradientColor) keyframe.endValue;
        GradientColor out = this.result;
        int[] outColors = out.colors;
        float[] outPositions = out.positions;
        // Equal gradients skip interpolation whatever the progress.
        boolean equals = start.equals(end);
        int[] startColors = start.colors;
        if (equals) {
            out.set(start);
            return out;
        } else if (progress <= 0.0f) {
            out.set(start);
            return out;
        } else if (progress >= 1.0f) {
            out.set(end);
            return out;
        } else {
            int length = startColors.length;
            int[] endColors = end.colors;
            // Stops are paired by index, so the start and end gradients must have the same count.
            if (length == endColors.length) {
                int i = 0;
                while (i < startColors.length) {
                    outPositions[i] = MiscUtils.lerp(start.positions[i], end.positions[i], progress);
                    outColors[i] = ColorInterpolator.interpolateColor(progress, startColors[i], endColors[i]);
                    i++;
                }
                // Pad the remaining slots with the last interpolated stop.
                for (int padIndex = startColors.length; padIndex < outPositions.length; padIndex++) {
                    // With 2 stops in a 3-slot buffer, slot 2 copies slot 1, so the extra stops
                    // coincide with the last real one.
                    outPositions[padIndex] = outPositions[startColors.length - 1];
                    outColors[padIndex] = outColors[startColors.length - 1];
                }
                return out;
            }
            StringBuilder builder = new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                    .append(startColors.length).append(" vs ");
            // For example, stop counts of 2 and 3 yield "Lengths vary (2 vs 3)".
            Preconditions2.fail(builder.append(endColors.length).append(")").toString());
            return null;
        }
    }
}
