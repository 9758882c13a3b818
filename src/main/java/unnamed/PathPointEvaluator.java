/*
 * Keyframe evaluator that turns animation progress into a point along a keyframe's Path. An
 * installed value callback may supply the point instead; otherwise the path is measured once per
 * segment and reused, and progress is mapped to a distance along it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointEvaluator extends KeyframeAnimator {
    public final PointF pointResult = new PointF();
    public final float[] posBuffer = new float[2];
    public final float[] tanBuffer = new float[2];
    public PathSegmentKeyframe previousSegment;
    public final PathMeasure pathMeasure = new PathMeasure();

    @Override
    public final Object valueAt(AnimationKeyframe keyframe, float f) {
        PathSegmentKeyframe segment = (PathSegmentKeyframe) keyframe;
        Path path = segment.path;
        KeyframeValueCallback valueCallback = this.valueCallback;
        // The callback is asked only for keyframes with an end frame, and a null answer falls
        // through to the path computation; a segment without a path returns its start value.
        if (valueCallback != null && keyframe.endFrame != null) {
            PointF pointF = (PointF) valueCallback.valueFor(segment.startFrame, segment.endFrame, segment.startValue, segment.endValue, this.linearProgress(), f, this.progress);
            if (pointF != null) {
                return pointF;
            }
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        // setPath runs only when the segment changes. pointResult is one shared object, so a
        // caller must copy it before the next call overwrites it.
        if (previousSegment != segment) {
            this.pathMeasure.setPath(path, false);
            previousSegment = segment;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        float pathLength = pathMeasure.getLength();
        // Progress is a fraction of the length: 0.5 on a 200-unit path gives distance 100.
        float f2 = f * pathLength;
        float[] fArr = this.posBuffer;
        float[] fArr2 = this.tanBuffer;
        pathMeasure.getPosTan(f2, fArr, fArr2);
        PointF pointF2 = this.pointResult;
        pointF2.set(fArr[0], fArr[1]);
        // Extrapolate along the tangent when the progress falls outside the path.
        if (f2 < 0.0f) {
            pointF2.offset(fArr2[0] * f2, f2 * fArr2[1]);
        } else if (f2 > pathLength) {
            float f3 = f2 - pathLength;
            pointF2.offset(fArr2[0] * f3, f3 * fArr2[1]);
        }
        return pointF2;
    }

    public PathPointEvaluator(ArrayList list) {
        super(list);
    }
}
