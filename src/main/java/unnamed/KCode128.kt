package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.zxing.oned.Code128Writer

/**
 * The barcode view of the barcode sheet, standing in for the barcode library view of this name:
 * draws its data as a Code 128 barcode (encoded by zxing core), black bars on white, stretched to
 * the view's size.
 */
class KCode128 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.BLACK }

    var data: String = ""
        private set

    /** The bars of [data], dark modules true, quiet zones included. */
    var modules: BooleanArray = BooleanArray(0)
        private set

    fun setData(code: String) {
        data = code
        modules = if (code.isEmpty()) BooleanArray(0) else Code128Writer().encode(code)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        if (modules.isEmpty()) return
        val step = width.toFloat() / modules.size
        modules.forEachIndexed { i, dark ->
            if (dark) canvas.drawRect(i * step, 0f, (i + 1) * step, height.toFloat(), paint)
        }
    }
}
