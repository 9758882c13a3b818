/*
 * Holds a client built from p and seven config values, each copied once at construction.
 */
package unnamed

class ConfigHolder(p: _p) {
    val client = apj(p)
    val firstConfig = xze.g
    val secondConfig = yze.g
    val thirdConfig = zze.g
    val fourthConfig = x41.i
    val fifthConfig =  uze.h
    val sixthConfig =  vze.g
    val seventhConfig = wze.g
}
