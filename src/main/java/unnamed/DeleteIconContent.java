package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content that draws a 24 by 24 outlined delete icon with the content description "刪除".
 * The vector is built on first render and stored in DeleteIconHolder.icon, so later renders reuse
 * it. When shouldRender is false, the composer skips to the end instead.
 */
public final class DeleteIconContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // The flag bits go in as given: flags 2 passes 0 and false, while flags 3 passes 1 and
        // true.
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
            VectorGraphic vectorGraphic = DeleteIconHolder.icon;

            if (vectorGraphic == null) {
                VectorGraphic.Builder builder = new VectorGraphic.Builder("Outlined.Delete", (float) 24, (float) 24, (float) 24, (float) 24, 0L, 0, false, 96);
                EmptyList roots = VectorPaths.EMPTY;
                SolidColor fill = new SolidColor(Color2.black);
                PathBuilder pathPathBuilder = new PathBuilder();
                // Inner outline: (16, 9) down to (16, 19), across to (8, 19), up to (8, 9) and
                // back to (16, 9).
                pathPathBuilder.moveTo(16.0f, 9.0f);
                pathPathBuilder.verticalLineToRelative(10.0f);
                pathPathBuilder.horizontalLineTo(8.0f);
                ArrayList<PathCommand> pathData = pathPathBuilder.nodes;

                // Commands appended straight to nodes share one ordered list with the builder
                // calls, so their position in the sequence matters.
                pathData.add(new PathCommand.VerticalTo(9.0f));
                pathPathBuilder.horizontalLineToRelative(8.0f);
                // The relative move goes from (16, 9) to (14.5, 3) and starts the lid. The lid
                // runs to (9.5, 3), then (8.5, 4), out to x 5, down to y 6, across to x 19, up to
                // y 4, in to (15.5, 4) and back to (14.5, 3).
                pathData.add(new PathCommand.RelativeMoveTo(-1.5f, -6.0f));
                pathPathBuilder.horizontalLineToRelative(-5.0f);
                pathPathBuilder.lineToRelative(-1.0f, 1.0f);
                pathPathBuilder.horizontalLineTo(5.0f);
                pathPathBuilder.verticalLineToRelative(2.0f);
                pathPathBuilder.horizontalLineToRelative(14.0f);
                pathData.add(new PathCommand.VerticalTo(4.0f));
                pathPathBuilder.horizontalLineToRelative(-3.5f);
                pathPathBuilder.lineToRelative(-1.0f, -1.0f);
                pathPathBuilder.close();
                // Outer body: (18, 7) to (6, 7), down to (6, 19), round the corner to (8, 21),
                // across to (16, 21), round the corner to (18, 19), then up to y 7.
                pathPathBuilder.moveTo(18.0f, 7.0f);
                pathPathBuilder.horizontalLineTo(6.0f);
                pathPathBuilder.verticalLineToRelative(12.0f);
                pathPathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathPathBuilder.horizontalLineToRelative(8.0f);
                pathPathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathData.add(new PathCommand.VerticalTo(7.0f));
                pathPathBuilder.close();

                // All three subpaths go into a single path filled with solid black.
                VectorGraphic.Builder.addPath(builder, pathData, fill);

                vectorGraphic = builder.build();
                DeleteIconHolder.icon = vectorGraphic;
            }
            IconKt.iconFromVector(vectorGraphic, "刪除", null, 0L, composer, 48, 12);
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
