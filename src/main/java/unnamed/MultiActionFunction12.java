/*
 * One Function1 whose kind, fixed at construction, selects one of five unrelated actions on
 * target. Kind 0 builds a cached draw result for a border around a shape outline. Kinds 1 and 3
 * show a message dialog from a fragment that cannot be cancelled. Kind 2 feeds text input into a
 * text field state. Every other kind builds a string key for a search result. The argument obj is
 * cast to a different type for each kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MultiActionFunction12 implements Function1 {
    // Chooses the branch in invoke; every value other than 0 to 3 falls into the default branch.
    public final int kind;
    // Its runtime type must match kind, or the cast in invoke throws ClassCastException.
    public final Object target;

    public MultiActionFunction12(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PaintDrawNode paintDrawNode = (PaintDrawNode) this.target;
                DensityScope2 drawWithCache = (DensityScope2) obj;
                float alpha = paintDrawNode.alpha;
                CacheDrawResult drawResult;
                // A border is built only when density times paintDrawNode.alpha is not negative
                // and the smaller side of the size is positive.
                if (drawWithCache.getDensity() * alpha >= 0.0f && PackedSize.minDimension(drawWithCache.densityProvider.getSize()) > 0.0f) {
                    float rawWidth;
                    // An alpha of exactly 0 gives a width of 1; any other alpha is multiplied by
                    // density and rounded up. Example: density 2.75 and alpha 1 give ceil(2.75) =
                    // 3.
                    if (Dp2.areEqual(paintDrawNode.alpha, 0.0f)) {
                        rawWidth = 1.0f;
                    } else {
                        float currentAlpha = paintDrawNode.alpha;
                        rawWidth = (float) Math.ceil(drawWithCache.getDensity() * currentAlpha);
                    }
                    // The width is capped at half the smaller side, rounded up. Example: on a 10
                    // by 5 size a width of 4 becomes min(4, ceil(2.5)) = 3.
                    float strokeWidth = Math.min(rawWidth, (float) Math.ceil(PackedSize.minDimension(drawWithCache.densityProvider.getSize()) / 2.0f));
                    // halfWidth is the inset at which a stroke centred on the line stays within
                    // the bounds.
                    float halfWidth = strokeWidth / 2.0f;
                    // both halves of the packed value hold halfWidth
                    long halfOffset = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 4294967295L;
                    // A packed size holds the width's float bits in the high 32 bits and the
                    // height's in the low 32 bits. The inner size is one stroke width smaller on
                    // each axis. Example: 100 by 40 with a stroke of 4 gives 96 by 36.
                    float innerWidth = Float.intBitsToFloat((int) (drawWithCache.densityProvider.getSize() >> 32)) - strokeWidth;
                    float innerHeight = Float.intBitsToFloat((int) (drawWithCache.densityProvider.getSize() & 4294967295L)) - strokeWidth;
                    long innerWidthBits = Float.floatToRawIntBits(innerWidth);
                    // innerSize is repacked in the same layout, width high and height low.
                    long innerSize = Float.floatToRawIntBits(innerHeight) & 4294967295L | innerWidthBits << 32;
                    float doubleWidth = strokeWidth * 2.0f;
                    // fillsShape is true when two stroke widths exceed the smaller side; the
                    // branches below then fill the shape instead of stroking it. Example: a stroke
                    // of 3 on a 10 by 5 size gives 6 > 5.
                    boolean fillsShape = doubleWidth > PackedSize.minDimension(drawWithCache.densityProvider.getSize());
                    // The outline type picks the branch: a generic path, a rounded rectangle or a
                    // plain rectangle. Any other type reaches Unreachable.fail().
                    ShapeOutline outline = paintDrawNode.outline.createOutline(drawWithCache.densityProvider.getSize(), drawWithCache.densityProvider.getLayoutDirection(), drawWithCache);
                    if (outline instanceof ShapeOutline.PathOutline) {
                        BorderBrush brush = paintDrawNode.brush;
                        ShapeOutline.PathOutline pathOutline = (ShapeOutline.PathOutline) outline;
                        GraphicsPath outlinePath = pathOutline.path;
                        // When the border covers the whole shape, the path is drawn directly
                        // without a bitmap.
                        if (fillsShape) {
                            drawResult = drawWithCache.onDraw(new OutlineDrawLambda(1, pathOutline, brush));
                        } else {
                            int config;
                            TintFilter tintFilter;
                            // A solid brush gets config 1 and a TintFilter built from a copy of
                            // its color with alpha 1.0 and second argument 5. Any other brush gets
                            // config 0 and no tint.
                            if (brush instanceof SolidBorderBrush) {
                                long color = ColorUtils.copyWithAlpha(1.0f, ((SolidBorderBrush) brush).color);
                                tintFilter = new TintFilter(color, 5);
                                config = 1;
                            } else {
                                config = 0;
                                tintFilter = null;
                            }
                            PathBounds bounds = outlinePath.getBounds();
                            // The border cache and its path are created on paintDrawNode the first
                            // time and kept for later calls. The path is reset each time so
                            // earlier geometry does not pile up.
                            if (paintDrawNode.borderCache == null) {
                                paintDrawNode.borderCache = new BorderCache(0);
                            }
                            BorderCache borderCache = paintDrawNode.borderCache;
                            AndroidPath borderPath = borderCache.borderPath;
                            if (borderPath == null) {
                                borderPath = GraphicsUtils.newPath();
                                borderCache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            float left = bounds.left;
                            float bottom = bounds.bottom;
                            float right = bounds.right;
                            float top = bounds.top;
                            // NaN bounds are reported, but drawing goes on with them.
                            if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                GraphicsUtils.reportError("Invalid rectangle, make sure no value is NaN");
                            }
                            // The RectF is allocated once per path and then reused.
                            if (borderPath.rect == null) {
                                borderPath.rect = new RectF();
                            }
                            RectF rect = borderPath.rect;
                            rect.set(bounds.left, top, right, bottom);
                            Path internalPath = borderPath.internalPath;
                            RectF bounded = borderPath.rect;
                            // The path is first set to the bounds rectangle; op with argument 0
                            // then combines it with the outline path and stores the result back in
                            // borderPath.
                            internalPath.addRect(bounded, Path.Direction.CCW);
                            borderPath.op(borderPath, outlinePath, 0);
                            ValueRef imageRef = new ValueRef<>();
                            float boundsRight = bounds.right;
                            float boundsTop = bounds.top;
                            float boundsLeft = bounds.left;
                            // The bitmap size is the bounds rounded up, packed with the width high
                            // and the height low. Example: bounds from 0.5 to 10.2 give a width of
                            // ceil(9.7) = 10.
                            int imageWidth = (int) (float) Math.ceil(boundsRight - boundsLeft);
                            long imageSize = (int) (float) Math.ceil(bounds.bottom - boundsTop) & 4294967295L | (long) imageWidth << 32;
                            BorderCache cache = paintDrawNode.borderCache;
                            BitmapImage image = cache.imageBitmap;
                            BitmapCanvas canvas = cache.canvas;
                            BitmapConfig currentConfig;
                            // configMatches is 1 when a cached image exists and its config value
                            // is 0 or equals config. It is 0 when there is no image or the configs
                            // differ.
                            if (image != null) {
                                int imageConfig = image.getConfig();
                                currentConfig = new BitmapConfig(imageConfig);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig existingConfig;
                                if (image != null) {
                                    int imageConfig = image.getConfig();
                                    existingConfig = new BitmapConfig(imageConfig);
                                } else {
                                    existingConfig = null;
                                }
                                if (existingConfig == null || config != existingConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // reuse the cached image only when it is large enough and has a fitting config
                            reuse:
                            {
                                if (image != null) {
                                    Bitmap bitmap = image.bitmap;
                                    // The cached bitmap and canvas are kept only when the drawing
                                    // size, not the path bounds, fits inside the bitmap on both
                                    // axes and the config matches.
                                    if (canvas != null && (!(Float.intBitsToFloat((int) (drawWithCache.densityProvider.getSize() >> 32))
                                            > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (drawWithCache.densityProvider.getSize() & 4294967295L))
                                            > bitmap.getHeight()) && configMatches != 0)) {
                                        break reuse;
                                    }
                                }
                                // Otherwise a new bitmap of imageSize is created with a canvas
                                // over it, and both are stored in the cache for the next call.
                                image = BitmapImages.create((int) (imageSize >> 32), (int) (imageSize & 4294967295L), config);
                                cache.imageBitmap = image;
                                canvas = CanvasFactory.create(image);
                                cache.canvas = canvas;
                            }
                            // The draw scope is cached as well and created on first use.
                            CanvasDrawScopeImpl drawScope = cache.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasDrawScopeImpl();
                                cache.drawScope = drawScope;
                            }
                            CanvasDrawContext drawContext = drawScope.drawContext;
                            CanvasDrawScopeImpl.DrawParams drawParams = drawScope.drawParams;
                            long scopeSize = IntSizes.toSize(imageSize);
                            LayoutDir layoutDirection = drawWithCache.densityProvider.getLayoutDirection();
                            // The shared scope's density, layout direction, canvas and size are
                            // saved and then pointed at the bitmap. They are restored after
                            // drawing so the scope is left as it was.
                            DensityInfo previousDensity = drawParams.density;
                            DrawingScope scope = drawScope;
                            LayoutDir previousLayoutDirection = drawParams.layoutDirection;
                            DrawCanvas previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            drawParams.density = drawWithCache;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = scopeSize;
                            canvas.save();
                            // Before the border is drawn, a rectangle over the full scope size is
                            // drawn with ColorUtils.DEFAULT_COLOR.
                            DrawingScope.drawRect(scope, ColorUtils.DEFAULT_COLOR, 0L, scopeSize, 0.0f, 58);
                            // Translating by minus the bounds origin moves the top-left corner of
                            // the path to the bitmap's origin. The finally block undoes this even
                            // if drawing throws.
                            float dx = -boundsLeft;
                            float dy = -boundsTop;
                            drawContext.transform.translate(dx, dy);
                            try {
                                // The outline is stroked at doubleWidth, which reaches strokeWidth
                                // to each side of it. The borderPath region is then drawn filled
                                // and scaled about the centre.
                                DrawingScope.drawPath(scope, pathOutline.path, brush, 0.0f, new StrokeStyle(doubleWidth, 0.0f, 0, 0, 30), 52);
                                // The scale factor on each axis is (size + 1) / size, which makes
                                // the drawing one unit larger. Example: a width of 10 gives 11 /
                                // 10 = 1.1.
                                float scaleX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) + 1.0f)
                                        / Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
                                long center = scope.getCenter();
                                long savedSize = drawContext.getSize();
                                // Saving the canvas and the size around the scale keeps it
                                // confined to that single drawPath.
                                drawContext.getCanvas().save();
                                try {
                                    drawContext.transform.scale(scaleX, scaleY, center);
                                    DrawingScope.drawPath(scope, borderPath, brush, 0.0f, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                drawContext.transform.translate(-dx, -dy);
                            }
                            canvas.restore();
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousLayoutDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // The finished image reaches CachedBorderDraw through imageRef,
                            // together with the bounds, the packed size and the tint.
                            image.prepareToDraw();
                            imageRef.value = image;
                            drawResult = drawWithCache.onDraw(new CachedBorderDraw(bounds, imageRef, imageSize, tintFilter));
                        }
                    } else if (outline instanceof ShapeOutline.RoundedOutline) {
                        BorderBrush brush = paintDrawNode.brush;
                        RoundedRect roundRect = ((ShapeOutline.RoundedOutline) outline).roundRect;
                        // A round rect that DrawOps.isSimple accepts is drawn by
                        // RoundRectBorderDraw from the top-left radius, the insets and a stroke of
                        // strokeWidth. Any other round rect is drawn as a path.
                        if (DrawOps.isSimple(roundRect)) {
                            long topLeftRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30);
                            drawResult = drawWithCache.onDraw(new RoundRectBorderDraw(fillsShape, brush, topLeftRadius, halfWidth, strokeWidth, halfOffset, innerSize, stroke));
                        } else {
                            // The border path starts as the outer round rect. Unless fillsShape,
                            // an inner round rect is combined into it with op argument 0.
                            if (paintDrawNode.borderCache == null) {
                                paintDrawNode.borderCache = new BorderCache(0);
                            }
                            BorderCache borderCache = paintDrawNode.borderCache;
                            AndroidPath borderPath = borderCache.borderPath;
                            if (borderPath == null) {
                                borderPath = GraphicsUtils.newPath();
                                borderCache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            GraphicsPath.addRoundRect(borderPath, roundRect);
                            if (!fillsShape) {
                                // The inner path is allocated fresh on each call, unlike the
                                // cached border path.
                                AndroidPath innerPath = GraphicsUtils.newPath();
                                // The inner rect spans from strokeWidth to size minus strokeWidth,
                                // and each corner radius is shrunk through PackedSize2.shrink.
                                // Example: a 100 by 40 rect with a stroke of 4 gives edges 4, 4,
                                // 96 and 36.
                                float innerRight = roundRect.getWidth() - strokeWidth;
                                float innerBottom = roundRect.getHeight() - strokeWidth;
                                long topLeft = PackedSize2.shrink(strokeWidth, roundRect.topLeftRadius);
                                long topRight = PackedSize2.shrink(strokeWidth, roundRect.topRightRadius);
                                long bottomLeft = PackedSize2.shrink(strokeWidth, roundRect.bottomLeftRadius);
                                long bottomRight = PackedSize2.shrink(strokeWidth, roundRect.bottomRightRadius);
                                // The constructor takes the corners in the order top-left,
                                // top-right, bottom-right, bottom-left.
                                GraphicsPath.addRoundRect(innerPath, new RoundedRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft));
                                borderPath.op(borderPath, innerPath, 0);
                            }
                            drawResult = drawWithCache.onDraw(new PathBorderDraw(borderPath, brush));
                        }
                    } else if (outline instanceof ShapeOutline.RectOutline) {
                        BorderBrush brush = paintDrawNode.brush;
                        // When filling, the whole size is drawn from offset 0 with FillStyle.
                        // Otherwise a stroke of strokeWidth is drawn at halfOffset over innerSize.
                        // Example: size 100 by 40 with a stroke of 4 gives a top-left of (2, 2)
                        // and a size of 96 by 36, so the outer edge lies at 0 and 100.
                        long topLeft = fillsShape ? 0L : halfOffset;
                        long rectSize = fillsShape ? drawWithCache.densityProvider.getSize() : innerSize;
                        DrawStyle style = fillsShape ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30);
                        drawResult = drawWithCache.onDraw(new RectBorderDraw(brush, topLeft, rectSize, style));
                    } else {
                        Unreachable.fail();
                        drawResult = null;
                    }
                } else {
                    // A negative width or an empty size draws through MultiActionFunction3(0)
                    // instead.
                    drawResult = drawWithCache.onDraw(new MultiActionFunction3(0));
                }
                return drawResult;
            }
            case 1: {
                // Shows the string argument as the dialog's message, with a single positive button
                // whose label comes from a string resource. Setting mCancelable to false stops
                // back presses and outside touches from dismissing it.
                Fragment checkoutFragment = (CheckoutFragment) this.target;
                String str = (String) obj;
                Context contextRequireContext = checkoutFragment.requireContext();
                String string = checkoutFragment.getResources().getString(2132017248);
                CheckoutDialogListener listener = new CheckoutDialogListener();
                MessageDialogBuilder builder = new MessageDialogBuilder(contextRequireContext, 0);
                AlertController.AlertParams params = builder.params;
                params.mMessage = str;
                builder.setPositiveButton(string, listener);
                params.mCancelable = false;
                builder.show();
                return Unit.INSTANCE;
            }
            case 2: {
                TextFieldSemanticsApplier textFieldSemanticsApplier = (TextFieldSemanticsApplier) this.target;
                TextInput textInput = (TextInput) obj;
                // The state is marked as both edited and changed before the text is updated, and
                // Boolean.TRUE is returned.
                MutableState2 mutableState2 = textFieldSemanticsApplier.state.editedFlag;
                Boolean bool = Boolean.TRUE;
                mutableState2.setValue(bool);
                textFieldSemanticsApplier.state.changedFlag.setValue(bool);
                TextFieldState textFieldState = textFieldSemanticsApplier.state;
                CharSequence text = textInput.getText();
                // The input text must be a String, because it is cast before being passed on
                // together with the field's options.
                TextFieldSemanticsApplier.updateText(textFieldState, (String) text, textFieldSemanticsApplier.options);
                return bool;
            }
            case 3: {
                ListProductStep2Fragment listProductStep2Fragment = (ListProductStep2Fragment) this.target;
                String str2 = (String) obj;
                // Shows the same dialog as kind 1, except that a null message shows nothing and
                // the listener receives the fragment.
                if (str2 != null) {
                    Context contextRequireContext2 = listProductStep2Fragment.requireContext();
                    String string2 = listProductStep2Fragment.getResources().getString(2132017248);
                    ListingDialogListener listener2 = new ListingDialogListener(listProductStep2Fragment);
                    MessageDialogBuilder builder2 = new MessageDialogBuilder(contextRequireContext2, 0);
                    AlertController.AlertParams params2 = builder2.params;
                    params2.mMessage = str2;
                    builder2.setPositiveButton(string2, listener2);
                    params2.mCancelable = false;
                    builder2.show();
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchUsersState searchUsersState = (SearchUsersState) this.target;
                // The key is built as query-index-id for the result at index. Example: query
                // "cat", index 2 and id 7 give "cat-2-7".
                int index = (Integer) obj;
                return searchUsersState.query + "-" + index + "-" + searchUsersState.results.get(index).id;
            }
        }
    }
}
