/*
 * Recording settings with defaults: audio source 6, one channel, 11025 Hz, bit rate 12000.
 */
package unnamed

data class VoiceRecorderConfig(
    val audioSource: Int = 6,
    val audioChannels: Int = 1,
    val samplingRate: Int = 11025,
    val bitRate: Int = 12000,
)
