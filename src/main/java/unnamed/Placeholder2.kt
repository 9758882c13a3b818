/*
 * Open base class with two empty constructors; the Int argument is ignored.
 */
package unnamed

open class Placeholder2 {
  constructor() {}

  constructor(i: Int) {}
}
