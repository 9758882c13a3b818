/*
 * Builds and updates a MaterialButton's background: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable, plus a separate mask drawable. updateBackground
 * creates that tree from the stored shape, tint, stroke, inset and elevation fields, and the other
 * methods reach back into it by layer index to change shape or stroke without rebuilding. Until
 * updateBackground has run, rippleDrawable is null and the getters return null, so the setters
 * only store their values.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public boolean useShadowColor = false;
    public final MaterialButton button;
    public ShapeAppearance shapeAppearance;
    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    /**
     * While false, updatePadding rebuilds the background so that new insets take effect.
     */
    public boolean backgroundSet = false;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public boolean checkable;
    public boolean checked = false;
    public boolean enabled = true;
    public int elevation;
    public RippleDrawable rippleDrawable;
    public ShapeBackgroundDrawable rippleMask;


    public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns layer 2 when there are more than two layers, else layer 1; the ripple from
     * updateBackground has two, content and mask, because RippleDrawable adds a given mask after
     * its content, so the mask is returned.
     */
    public final Shapeable getForegroundLayer() {
        RippleDrawable ripple = this.rippleDrawable;
        if (ripple != null && ripple.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                Object layer = this.rippleDrawable.getDrawable(2);
                return (Shapeable)layer;
            } else {
                return (Shapeable) this.rippleDrawable.getDrawable(1);
            }
        } else {
            return null;
        }
    }

    /**
     * Walks ripple layer 0 down to the inset's inner LayerDrawable: true picks index 0, the back
     * layer, and false picks index 1, the front layer that carries tint and elevation.
     */
    public final ShapeBackgroundDrawable getShapeDrawable(boolean checked) {
        RippleDrawable ripple = this.rippleDrawable;
        return ripple != null && ripple.getNumberOfLayers() > 0 ? (ShapeBackgroundDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(checked ? 0 : 1) : null;
    }

    public final void setShapeAppearance(ShapeAppearance shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // Each layer is updated only if it exists; layers created later take the stored model from
        // the field.
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (this.getForegroundLayer() != null) {
            this.getForegroundLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Shifts padding by the change in insets rather than setting it: with top padding 20, an old
     * top inset of 4 and a new top inset of 10, top padding becomes 26.
     */
    public final void updatePadding(int top, int bottom) {
        View view = button;
        WeakHashMap viewMap = ViewCompatUtil.viewRegistry;
        // Padding is read before the background may be replaced, since setting a View background
        // can change its padding.
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundSet) {
            this.updateBackground();
        }

        view.setPaddingRelative(paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    public final void updateBackground() {
        // Front layer: shaped like the button, tinted with backgroundTint and the optional
        // tintMode, and stroked with strokeWidth.
        ShapeBackgroundDrawable frontLayer = new ShapeBackgroundDrawable(shapeAppearance);
        frontLayer.initializeElevationOverlay(button.getContext());
        frontLayer.setTintList(backgroundTint);//背景
        if (tintMode != null) {
            frontLayer.setTintMode(tintMode);
        }

        //描边宽度与颜色
        frontLayer.drawableState.strokeWidth = strokeWidth;
        frontLayer.invalidateSelf();
        ShapeBackgroundDrawable.State frontState = frontLayer.drawableState;
        // The reference check avoids a redundant state refresh when the same ColorStateList is
        // already set.
        if (frontState.strokeColor != rippleColor) {
            frontState.strokeColor = rippleColor;
            frontLayer.onStateChange(frontLayer.getState());
        }
        int backColor;
        // The back layer's stroke uses a theme color when useShadowColor is set, and 0, fully
        // transparent, otherwise.
        if (useShadowColor) {
            backColor = ThemeColors.getColor(2130968910, button);
        } else {
            backColor = 0;
        }

        ShapeBackgroundDrawable backLayer = new ShapeBackgroundDrawable(shapeAppearance);
        // Tint 0 leaves the back layer's fill transparent, so only its stroke can show.
        backLayer.setTint(0);
        //描边宽度与颜色
        backLayer.drawableState.strokeWidth = strokeWidth;
        backLayer.invalidateSelf();
        ColorStateList backStroke = ColorStateList.valueOf(backColor);
        ShapeBackgroundDrawable.State backState = backLayer.drawableState;
        if (backState.strokeColor != backStroke) {
            backState.strokeColor = backStroke;
            backLayer.onStateChange(backLayer.getState());
        }
        rippleMask = new ShapeBackgroundDrawable(this.shapeAppearance);
        // The mask has the same shape, so the ripple is clipped to the button outline.
        this.rippleMask.setTint(-1);
        ColorStateList rippleColor = RippleColors.sanitize(this.strokeColor);
        // The back layer comes first, so it is drawn beneath the front layer.
        Drawable[] drawableArr = new Drawable[]{backLayer, frontLayer};
        LayerDrawable layers = new LayerDrawable(drawableArr);//layerList结构
        InsetDrawable insetDrawable = new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);//对layerList进行包装
        RippleDrawable ripple = new RippleDrawable(rippleColor, insetDrawable, rippleMask);//Android现成包装，用于显示水波纹效果用。
        rippleDrawable = ripple;
        button.setInternalBackground(ripple);//设置为button背景
        // Index 1 is the front layer just created; it receives the elevation and the button's
        // current drawable state.
        ShapeBackgroundDrawable shapeDrawable = this.getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and stroke colors to the existing layers without rebuilding; with no
     * front layer it does nothing, and the back layer is touched only when the front one exists.
     */
    public final void updateBackgroundTint() {
        ShapeBackgroundDrawable shapeDrawable = this.getShapeDrawable(false);
        ShapeBackgroundDrawable surfaceDrawable = this.getShapeDrawable(true);
        if (shapeDrawable != null) {
            //描边宽度与颜色
            shapeDrawable.drawableState.strokeWidth = this.strokeWidth;
            shapeDrawable.invalidateSelf();
            ShapeBackgroundDrawable.State shapeState = shapeDrawable.drawableState;
            if (shapeState.strokeColor != this.rippleColor) {
                shapeState.strokeColor = this.rippleColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (surfaceDrawable != null) {
                int surfaceColor;
                // Uses the same back-layer color rule as updateBackground, so both paths produce
                // matching strokes.
                if (this.useShadowColor) {
                    surfaceColor = ThemeColors.getColor(2130968910, this.button);
                } else {
                    surfaceColor = 0;
                }

                surfaceDrawable.drawableState.strokeWidth = this.strokeWidth;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                ShapeBackgroundDrawable.State surfaceState = surfaceDrawable.drawableState;
                if (surfaceState.strokeColor != surfaceStroke) {
                    surfaceState.strokeColor = surfaceStroke;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }

    }
}
