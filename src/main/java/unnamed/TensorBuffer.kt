/*
 * Holds a float array sized to the product of the shape's dimensions; shape [2, 3, 4] gives size
 * 24.
 */
package unnamed

class TensorBuffer(var shape: IntArray) {
    companion object

    var size: Int = 1;
    init {
        if (shape.isEmpty()){
            UnsupportedOperations.throwUnsupported("Empty array can't be reduced.")
        }
        size = shape[0]
        for (i in 1 until shape.size){
            size *= shape[i]
        }
    }
    /**
     * This comes after the init block, so size is already the product when the array is allocated.
     */
    var data: FloatArray = FloatArray(size)

}
