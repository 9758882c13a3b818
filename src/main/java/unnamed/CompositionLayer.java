/*
 * Renders a precomposition, a layer that builds child layers from a list of layer models and
 * bounds, draws, searches and animates them as one group. The constructor walks the models from
 * last to first, pairs matte targets, then links parents by id. Drawing visits the children from
 * the end of the list to the start inside a clip. It uses an offscreen buffer when group opacity
 * or a shadow must apply to the combined result. Progress may be remapped by a time-remap
 * animation, is shifted by the start frame and divided by the time stretch, and then reaches each
 * child.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class CompositionLayer extends LayerContext {
    public final RectF clipBounds;
    public final RectF childTempBounds;
    public final DropShadowEffect dropShadowEffect;
    public float progress;
    /**
     * Top-level children in list order. A layer consumed as a matte is not stored here; it hangs
     * off the layer it masks.
     */
    public final ArrayList layers = new ArrayList();
    public final RectF tempBounds = new RectF();
    public final OffscreenHelper offscreenHelper = new OffscreenHelper();
    public final OffscreenHelper.OffscreenParams offscreenParams = new OffscreenHelper.OffscreenParams();
    public boolean clipToBounds = true;
    public ValueAnimation<Float, Float> timeRemapAnimation;

    public CompositionLayer(AnimationHost host, LayerModel model, List<LayerModel> list, ShapeLayer composition) {
        super(host, model);
        DropShadowEffect dropShadowEffect;
        RectF rectF = new RectF();
        this.clipBounds = rectF;
        RectF rectF2 = new RectF();
        this.childTempBounds = rectF2;
        ShapeData timeRemapping = model.timeRemapping;
        if (timeRemapping != null) {
            ValueAnimation animation = timeRemapping.createAnimation();
            this.timeRemapAnimation = animation;
            addAnimation(animation);
            this.timeRemapAnimation.addUpdateListener(this);
        } else {
            this.timeRemapAnimation = null;
        }
        LongArrayMap layerMap = new LongArrayMap(composition.layers.size());
        // Models are visited from last to first, so inserting each new layer at index 0 leaves
        // layers in the same order as the model list.
        int size = list.size() - 1;
        // a layer with a matte type takes the next created layer as its matte
        LayerContext mattedLayer = null;
        int i;
        while (true) {
            i = 0;
            if (size < 0) {
                break;
            }
            LayerModel childModel = list.get(size);
            LayerContext layer = null;
            // Ordinals 0 to 5 create precomposition, solid, image, null, shape and text layers. An
            // unknown type logs a warning and creates no layer, so a pending matte waits for the
            // next layer that is created.
            switch (childModel.layerType.ordinal()) {
                case 0:
                    layer = new CompositionLayer(host, childModel, (List) composition.precomps.get(childModel.refId), composition);
                    break;
                case 1:
                    layer = new SolidLayer(host, childModel);
                    break;
                case 2:
                    layer = new ImageLayer(host, childModel);
                    break;
                case 3:
                    layer = new NullLayer(host, childModel);
                    break;
                case 4:
                    layer = new ShapeContentLayer(host, childModel, this, composition);
                    break;
                case 5:
                    layer = new TextLayer(host, childModel);
                    break;
                default:
                    AnimationLogger.warning("Unknown layer type " + childModel.layerType);
                    break;
            }
            if (layer != null) {
                layerMap.put(layer.layerModel.layerId, layer);
                // If the previous layer was flagged as matted, this layer becomes its matte. It is
                // then neither added to the list nor checked for a matte type of its own.
                if (mattedLayer != null) {
                    mattedLayer.matteLayer = layer;
                    mattedLayer = null;
                } else {
                    this.layers.add(0, layer);
                    // Matte type ordinals 1 and 2 flag the layer as matted, so the next layer
                    // created is consumed as its matte.
                    switch (childModel.matteType.ordinal()) {
                        case 1:
                        case 2:
                            mattedLayer = layer;
                            break;
                    }
                }
            }
            size--;
        }
        // link every layer to its parent by parent id
        while (i < layerMap.size()) {
            LayerContext child = (LayerContext) layerMap.get(layerMap.keyAt(i));
            if (child != null) {
                // A parent id that matches no created layer leaves parentLayer unset. Matte layers
                // are in the map too, so they can have parents.
                LayerContext parent = (LayerContext) layerMap.get(child.layerModel.parentId);
                if (parent != null) {
                    child.parentLayer = parent;
                }
            }
            i++;
        }
        DropShadowSettings dropShadowSettings = this.layerModel.dropShadow;
        if (dropShadowSettings != null) {
            dropShadowEffect = new DropShadowEffect(this, this, dropShadowSettings);
        } else {
            dropShadowEffect = null;
        }
        this.dropShadowEffect = dropShadowEffect;
    }

    @Override // unnamed.LayerContext
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        ArrayList arrayList = this.layers;
        // The base bounds are unioned with each child's bounds, taken with the base class's
        // boundsMatrix. tempBounds is reset for each child so that no stale rectangle leaks into
        // the union.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            RectF layerBounds = this.tempBounds;
            layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            LayerContext layer = (LayerContext) arrayList.get(size);
            Matrix layerMatrix = boundsMatrix;
            layer.getBounds(layerBounds, layerMatrix, true);
            rectF.union(layerBounds);
        }
    }

    @Override // unnamed.LayerContext
    public final void addValueCallback(LottieProperty lottieProperty, Object obj) {
        super.addValueCallback(lottieProperty, obj);
        // Each property key is compared by identity against a known constant. A time-remap
        // callback replaces the animation the constructor built; the shadow keys take effect only
        // when a drop shadow exists.
        if (obj == RenderDefaults.floatThirteen) {
            CallbackValueAnimation callbackAnimation = new CallbackValueAnimation(lottieProperty, null);
            this.timeRemapAnimation = callbackAnimation;
            callbackAnimation.addUpdateListener(this);
            addAnimation(this.timeRemapAnimation);
            return;
        }
        // compared by identity against the cached boxed value
        Integer integer = 5;
        if (obj == integer && this.dropShadowEffect != null) {
            this.dropShadowEffect.color.setValueCallback(lottieProperty);
            return;
        }
        if (obj == RenderDefaults.floatFifteenAlias) {
            DropShadowEffect effect = this.dropShadowEffect;
            if (effect != null) {
                effect.setOpacityCallback(lottieProperty);
                return;
            }
            return;
        }
        if (obj == RenderDefaults.floatSixteenAlias && this.dropShadowEffect != null) {
            this.dropShadowEffect.direction.setValueCallback(lottieProperty);
            return;
        }
        if (obj == RenderDefaults.floatSeventeenAlias && this.dropShadowEffect != null) {
            this.dropShadowEffect.distance.setValueCallback(lottieProperty);
        } else {
            if (obj != RenderDefaults.floatEighteen || this.dropShadowEffect == null) {
                return;
            }
            this.dropShadowEffect.radius.setValueCallback(lottieProperty);
        }
    }

    @Override // unnamed.LayerContext
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, DrawingCallback backgroundEffectDrawingCallback) {
        DropShadowEffect effect = this.dropShadowEffect;
        boolean hasShadow = backgroundEffectDrawingCallback != null || effect != null;
        AnimationHost host = this.drawable;
        // children go through an offscreen buffer when opacity or a shadow applies to the whole layer
        boolean drawOffscreen = host.applyOpacityToLayers && this.layers.size() > 1 && i != 255
                || hasShadow && host.applyShadowToLayers;
        // When drawing offscreen, the children draw fully opaque and the requested alpha is
        // applied once to the buffer; otherwise each child gets the alpha directly. Example: alpha
        // 128 with three children and applyOpacityToLayers set draws offscreen with a child alpha
        // of 255.
        int childAlpha = drawOffscreen ? 255 : i;
        DrawingCallback backgroundEffectDrawingCallback2 = backgroundEffectDrawingCallback;
        if (effect != null) {
            // The layer's own shadow replaces any shadow passed in, and it is evaluated with the
            // child alpha.
            backgroundEffectDrawingCallback2 = effect.evaluate(matrix, childAlpha);
        }
        RectF rectF = this.clipBounds;
        LayerModel model = this.layerModel;
        // A layer named __container with clipping off clips to the union of its children's bounds;
        // every other layer clips to its declared size mapped through the matrix.
        if (!this.clipToBounds && "__container".equals(model.name)) {
            rectF.setEmpty();
            for (LayerContext layer : (ArrayList<LayerContext>) this.layers) {
                RectF childBounds = this.childTempBounds;
                layer.getBounds(childBounds, matrix, true);
                rectF.union(childBounds);
            }
        } else {
            rectF.set(0.0f, 0.0f, model.width, model.height);
            matrix.mapRect(rectF);
        }
        Canvas canvas2;
        if (drawOffscreen) {
            OffscreenHelper.OffscreenParams params = this.offscreenParams;
            params.shadow = null;
            params.alpha = i;
            // An offscreen pass draws the shadow once around the buffer, and only if its color is
            // not fully transparent. Clearing the callback stops the children from drawing their
            // own copy.
            if (backgroundEffectDrawingCallback2 != null) {
                if (Color.alpha(backgroundEffectDrawingCallback2.color) > 0) {
                    params.shadow = backgroundEffectDrawingCallback2;
                } else {
                    params.shadow = null;
                }
                backgroundEffectDrawingCallback2 = null;
            }
            canvas2 = this.offscreenHelper.beginOffscreen(canvas, rectF, params);
        } else {
            canvas2 = canvas;
        }
        // The clip goes on the original canvas. The children draw into canvas2, which is the
        // offscreen canvas when one was started.
        canvas.save();
        if (canvas.clipRect(rectF)) {
            for (int size2 = this.layers.size() - 1; size2 >= 0; size2--) {
                ((LayerContext) this.layers.get(size2)).draw(canvas2, matrix, childAlpha, backgroundEffectDrawingCallback2);
            }
        }
        if (drawOffscreen) {
            this.offscreenHelper.endOffscreen();
        }
        canvas.restore();
    }

    @Override // unnamed.LayerContext
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        for (int i2 = 0; i2 < this.layers.size(); i2++) {
            ((LayerContext) this.layers.get(i2)).matchKeyPath(keyPath, i, arrayList, keyPath2);
        }
    }

    @Override // unnamed.LayerContext
    public final void setContentsVisible(boolean z) {
        super.setContentsVisible(z);
        for (LayerContext layer : (ArrayList<LayerContext>) this.layers) {
            layer.setContentsVisible(z);
        }
    }

    @Override // unnamed.LayerContext
    public final void setProgress(float f) {
        this.progress = f;
        super.setProgress(f);
        if (this.timeRemapAnimation != null) {
            LayerModel model = this.layerModel;
            // With time remapping, the remap value times the frame rate gives a frame. That frame
            // is made relative to the composition start and divided by the host's frame span, and
            // the added 0.01 keeps the divisor non-zero. Example: value 2, frame rate 30, start 0
            // and span 60 give 60 / 60.01, about 0.9998.
            f = ((this.timeRemapAnimation.getValue().floatValue() * model.composition.frameRate) - model.composition.startFrame)
                    / ((this.drawable.composition.endFrame - this.drawable.composition.startFrame) + 0.01f);
        }
        if (this.timeRemapAnimation == null) {
            LayerModel model2 = this.layerModel;
            // Without remapping, the start frame as a fraction of the composition span is
            // subtracted. A start of 30 over a span of 120 shifts progress by 0.25.
            f -= model2.startFrame / (model2.composition.endFrame - model2.composition.startFrame);
        }
        // Time stretch divides progress except on the root container. A zero stretch is skipped,
        // which avoids dividing by zero.
        if (this.layerModel.timeStretch != 0.0f && !"__container".equals(this.layerModel.name)) {
            f /= this.layerModel.timeStretch;
        }
        ArrayList arrayList = this.layers;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((LayerContext) arrayList.get(size)).setProgress(f);
        }
    }
}
