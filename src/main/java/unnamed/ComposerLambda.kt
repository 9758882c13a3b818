package unnamed

object ComposerLambda : Function2<rx3, Int, Unit> {
    /**
     * changed carries bit flags; only its lowest two bits are read here.
     */
    override fun invoke(composer: rx3, changed: Int) {
        // Skips the group when its inputs are unchanged.
        if (!composer.o(changed and 1, (changed and 3) != 2)) {
            composer.D()
        }
    }
}
