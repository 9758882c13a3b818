/*
 * Time converter that can also transform a float array of points.
 */
package unnamed

interface Transformable: TimeConverter { fun transformPoints(points: FloatArray) }
