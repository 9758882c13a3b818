package com.ralverex.popchillapp.ui.common.widgets.cropper

/** Moves the crop window's edges by a drag that started on one of its handles. */
internal object CropWindowMoveHandler {
    enum class TouchHandle { TOP_LEFT, TOP, TOP_RIGHT, LEFT, CENTER, RIGHT, BOTTOM_LEFT, BOTTOM, BOTTOM_RIGHT }

    /** Moves the edges of [rect] that [handle] holds by (dx, dy), keeping it inside [bounds] and at least [min] wide and high. */
    fun move(rect: android.graphics.RectF, handle: TouchHandle, dx: Float, dy: Float, bounds: android.graphics.RectF, min: Float) {
        val name = handle.name
        if (handle == TouchHandle.CENTER) {
            rect.offset(dx.coerceIn(bounds.left - rect.left, bounds.right - rect.right), dy.coerceIn(bounds.top - rect.top, bounds.bottom - rect.bottom))
            return
        }
        if ("LEFT" in name) rect.left = (rect.left + dx).coerceIn(bounds.left, rect.right - min)
        if ("RIGHT" in name) rect.right = (rect.right + dx).coerceIn(rect.left + min, bounds.right)
        if (name.startsWith("TOP")) rect.top = (rect.top + dy).coerceIn(bounds.top, rect.bottom - min)
        if (name.startsWith("BOTTOM")) rect.bottom = (rect.bottom + dy).coerceIn(rect.top + min, bounds.bottom)
    }
}
