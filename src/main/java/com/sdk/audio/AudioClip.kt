/*
 * Holds raw audio bytes together with their format and length, joins clips of equal format, and
 * loads the bytes into a static AudioTrack that is ready to play.
 */
package com.sdk.audio

import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.time.Duration

class AudioClip(
  val format: AudioFormat,
  private val duration: Duration,
  val data: ByteArray,
) {
  fun concat(other: AudioClip): AudioClip {
    // Mismatched formats throw IllegalArgumentException instead of mixing incompatible bytes.
    require(format == other.format) { "AudioFormat must match: $format != ${other.format}" }

    return AudioClip(format, duration + other.duration, data + other.data)
  }

  fun toAudioTrack(): AudioTrack =
    AudioTrack
      .Builder()
      .setAudioFormat(format)
      .setBufferSizeInBytes(data.size)
      .setTransferMode(AudioTrack.MODE_STATIC)
      .setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY)
      .build().also {
        it.write(data, 0, data.size)
      }
}
