package unnamed

class FloatConstantsHolder {
    // Every compared value is a constant, so any two instances are equal.
    override fun equals(other: Any?): Boolean =
        this === other || other is FloatConstantsHolder &&
        Dp2.floatEquals(0.0F, 0.0F) &&
        Dp2.floatEquals(0.0F, 0.0F) &&
        Dp2.floatEquals(0.0F, 0.0F) &&
        Dp2.floatEquals(1.0F, 1.0F) &&
        Dp2.floatEquals(0.0F, 0.0F)

    /**
     * Built only from constants, so every instance hashes the same, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int = 0.0F.hashCode() + HashUtils.combine(1.0F, HashUtils.combine(0.0F, HashUtils.combine(0.0F, 0.0F.hashCode() * 31, 31), 31), 31)

}
