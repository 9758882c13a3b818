/*
 * Holds one InputNodeHolder as its delegate and adds no behavior of its own.
 */
package unnamed

class ViewStateHolder2(val delegate: InputNodeHolder)
