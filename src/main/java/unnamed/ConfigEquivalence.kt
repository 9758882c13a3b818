/*
 * Provides one ValueEquivalence that hashes and compares j99 values field by field and uses
 * ordinary hashCode and equals for any other value.
 */
package unnamed

import java.util.Arrays

object ConfigEquivalence {
  val comparator =
      object : ValueEquivalence {
        /**
         * Returns a hash code that is consistent with [equal]. Values that are not [j99] use their
         * own hash code, null gives 0.
         */
        override fun hash(it: Any?): Int {
          if (it !is j99) {
            return it?.hashCode() ?: 0
          }
          // The multipliers follow a polynomial in 31: 961 is 31 squared and 923521 is 31 to the
          // fourth. Each field therefore shifts the running hash before the next field is added.
          val contextHash = it.a_4.hashCode() * 31
          val dataHash = (it.b_3.hashCode() + contextHash) * 923521
          // The booleans and g_2 are folded in through BoolHash.mix and StringHash.mix with factor
          // 31, and i contributes the content hash of its array a.
          val flagsHash =
              BoolHash.mix(
                  BoolHash.mix(
                      BoolHash.mix(
                          BoolHash.mix(
                              (StringHash.mix((it.d.hashCode() + dataHash) * 961, 31, it.g_2) +
                                  Arrays.hashCode(it.i.a)) * 31,
                              31,
                              it.k),
                          31,
                          it.l),
                      31,
                      it.m),
                  31,
                  it.n_2)
          // Each of these steps adds one field's hashCode, then multiplies by 31. The last field,
          // y.a, is added without the multiply.
          var result = (it.o.hashCode() + flagsHash) * 31
          result = (it.p.hashCode() + result) * 31
          result = (it.q.hashCode() + result) * 31
          result = (it.w.hashCode() + result) * 31
          result = (it.x.hashCode() + result) * 31
          result = (it.e.hashCode() + result) * 31
          return it.y.a.hashCode() + result
        }

        /**
         * Returns true if the two values are the same instance, or are equal [j99] values, or
         * are otherwise equal.
         */
        override fun equal(a: Any?, b: Any?): Boolean {
          if (a === b) {
            return true
          } else if (a !is j99 || b !is j99) {
            return a == b
          }
          // d, o, p, q, x and e are compared by identity and the other fields with equals. Hashing
          // their hashCode still agrees with this, because identical objects have identical hash
          // codes.
          return a.a_4 == b.a_4 &&
              a.b_3 == b.b_3 &&
              a.d === b.d &&
              a.g_2 == b.g_2 &&
              a.i == b.i &&
              a.k == b.k &&
              a.l == b.l &&
              a.m == b.m &&
              a.n_2 == b.n_2 &&
              a.o === b.o &&
              a.p === b.p &&
              a.q === b.q &&
              a.w == b.w &&
              a.x === b.x &&
              a.e === b.e &&
              a.y == b.y
        }
      }
}
