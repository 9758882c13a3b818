/*
 * Adds to the path a quarter arc that starts at 180° and sweeps 90°, sized by radius times
 * interpolation, then records the arc's end angle and end point on the path.
 */
package unnamed;

public final class ArcShape extends se4 {
    @Override
    public final void a(qbj path, float interpolation, float radius) {
        path.d(radius * interpolation, 180.0f, 90.0f);
        float diameter = radius * 2.0f * interpolation;
        qbj.c arc = new qbj.c(0.0f, 0.0f, diameter, diameter);
        arc.f = 180.0f;
        arc.g = 90.0f;
        path.f.add(arc);
        qbj.a shadow = new qbj.a(arc);
        float endAngle = 180.0f + 90.0f;
        // The sweep is the positive constant 90, so reversed is always false: the end angle stays
        // 270 and path.a gets 180.
        boolean reversed = 90.0f < 0.0f;
        float shadowEndAngle = reversed ? (180.0f + endAngle) % 360.0f : endAngle;
        path.a(reversed ? (180.0f + 180.0f) % 360.0f : 180.0f);
        path.g.add(shadow);
        path.d = shadowEndAngle;
        double angle = endAngle;
        // End point of the arc on the ellipse bounded by (0, 0, diameter, diameter)
        path.b = (diameter - 0.0f) / 2.0f * (float) Math.cos(Math.toRadians(angle)) + (0.0f + diameter) * 0.5f;
        // Example: radius 10 and interpolation 1 give diameter 20; at 270° cos is about 0 and sin
        // is -1, so b is about 10 and c is 0.
        path.c = (diameter - 0.0f) / 2.0f * (float) Math.sin(Math.toRadians(angle)) + (0.0f + diameter) * 0.5f;
    }
}
