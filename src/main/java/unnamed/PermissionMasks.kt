/*
 * Republishes k6f values as Long JvmFields on one object so they can be read by name. Several
 * fields copy other fields instead of reading k6f directly, so mask14 equals mask07, and mask25
 * and mask26 both equal mask01.
 */
package unnamed

public object PermissionMasks {

    @JvmField public val mask01: Long = k6f.v
    @JvmField public val mask02: Long = k6f.d
    @JvmField public val mask03: Long = k6f.e
    @JvmField public val mask04: Long = k6f.t
    @JvmField public val mask05: Long = k6f.F
    @JvmField public val mask06: Long = k6f.k
    @JvmField public val mask07: Long = k6f.g
    @JvmField public val mask08: Long = k6f.b
    @JvmField public val mask09: Long = k6f.a
    @JvmField public val mask10: Long = k6f.C
    @JvmField public val mask11: Long = k6f.B
    @JvmField public val mask12: Long = k6f.I
    @JvmField public val mask13: Long = k6f.H
    /**
     * Copies mask07, so mask07 must stay declared above it, because object fields initialise in
     * declaration order.
     */
    @JvmField public val mask14: Long = mask07
    @JvmField public val mask15: Long = k6f.w
    @JvmField public val mask16: Long = k6f.N
    @JvmField public val mask17: Long = k6f.M
    @JvmField public val mask18: Long = k6f.x
    @JvmField public val mask19: Long = k6f.z
    @JvmField public val mask20: Long = k6f.E
    @JvmField public val mask21: Long = k6f.G
    @JvmField public val mask22: Long = k6f.f
    @JvmField public val mask23: Long = k6f.K
    @JvmField public val mask24: Long = k6f.L
    /**
     * Reads mask01, and mask26 in turn reads this field, so all three hold the same value.
     */
    @JvmField public val mask25: Long = mask01
    @JvmField public val mask26: Long = mask25
    @JvmField public val mask27: Long = k6f.s
    @JvmField public val mask28: Long = k6f.r
    @JvmField public val mask29: Long = k6f.q
    @JvmField public val mask30: Long = k6f.u
    @JvmField public val mask31: Long = k6f.h
    @JvmField public val mask32: Long = k6f.p
    @JvmField public val mask33: Long = k6f.A
    @JvmField public val mask34: Long = k6f.Q
    @JvmField public val mask35: Long = k6f.S
}
