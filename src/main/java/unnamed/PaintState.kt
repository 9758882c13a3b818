/*
 * Wraps an Android Paint and turns integer codes for stroke cap, join, style and blend mode, plus
 * a Long color and a 0–1 alpha, into platform values. The shader, color-filter holder and blend
 * mode are mirrored in fields. getShader and the change check in setBlendMode read those fields,
 * not the Paint.
 */
package unnamed

import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build

class PaintState(@JvmField val paint: Paint) {

	@JvmField
	var shader: Shader? = null

	@JvmField
	var colorFilter: ColorFilterHolder? = null

	@JvmField
	var blendMode: Int = 3

	fun getPaint(): Paint {
		return this.paint
	}

	fun getAlpha(): Float {
		return this.paint.alpha / 255.0f
	}

	fun getColor(): Long {
		return ColorConversions.fromArgb(this.paint.color)
	}

	fun getShader(): Shader? {
		return this.shader
	}

	fun getStrokeCap(): Int {
		// Any cap other than the three known ones reads as 0, the same code as BUTT.
		return when (this.paint.strokeCap) {
			Paint.Cap.BUTT -> 0
			Paint.Cap.ROUND -> 1
			Paint.Cap.SQUARE -> 2
			else -> 0
		}
	}

	fun getStrokeJoin(): Int {
		return when (this.paint.strokeJoin) {
			Paint.Join.MITER -> 0
			Paint.Join.BEVEL -> 2
			Paint.Join.ROUND -> 1
			else -> 0
		}
	}

	fun setAlpha(value: Float) {
		// Rounds to the nearest value with halves going to even; for example, 0.5 becomes 127.5
		// and then 128.
		this.paint.alpha = Math.rint((value * 255.0f).toDouble()).toFloat().toInt()
	}

	fun setBlendMode(value: Int) {
		// Skips the platform call when the code is unchanged.
		if (this.blendMode == value)
			return

		this.blendMode = value
		val paint = this.paint
		// API 29 and later take a BlendMode; older versions fall back to a PorterDuff xfermode.
		if (Build.VERSION.SDK_INT >= 29) {
			paint.setBlendMode(BlendModeMapper.toBlendMode(value))
			return
		}
		paint.setXfermode(PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(value)))
	}

	fun setColor(value: Long) {
		this.paint.color = ColorConversions.toArgb(value)
	}

	fun setColorFilter(value: ColorFilterHolder?) {
		this.colorFilter = value
		val nativeColorFilter: ColorFilter? = value?.colorFilter
		this.paint.setColorFilter(nativeColorFilter)
	}

	fun setFilterBitmap(filterQuality: Int) {
		// Any nonzero quality turns bitmap filtering on.
		val filter = filterQuality != 0
		this.paint.isFilterBitmap = filter
	}

	fun setShader(value: Shader?) {
		this.shader = value
		this.paint.setShader(value)
	}

	fun setStrokeCap(value: Int) {
		val cap = when (value) {
			2 -> Paint.Cap.SQUARE
			1 -> Paint.Cap.ROUND
			0 -> Paint.Cap.BUTT
			else -> Paint.Cap.BUTT
		}
		this.paint.strokeCap = cap
	}

	fun setStrokeJoin(value: Int) {
		val join = when (value) {
			0 -> Paint.Join.MITER
			2 -> Paint.Join.BEVEL
			1 -> Paint.Join.ROUND
			else -> Paint.Join.MITER
		}
		this.paint.strokeJoin = join
	}

	fun setStrokeMiter(value: Float) {
		this.paint.strokeMiter = value
	}

	fun setStrokeWidth(value: Float) {
		this.paint.strokeWidth = value
	}

	fun setStyle(value: Int) {
		// Code 1 means stroke; every other code, including unknown ones, means fill.
		val style = if (value == 1) Paint.Style.STROKE else Paint.Style.FILL
		this.paint.style = style
	}
}
