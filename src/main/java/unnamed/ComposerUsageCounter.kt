/*
 * Adds one to the composer's A counter on start() and subtracts one on a().
 */
package unnamed

class ComposerUsageCounter(val composer: by3) : dl5 {

    override fun a() {
        composer.A--
    }

    override fun start() {
        composer.A++
    }
}
