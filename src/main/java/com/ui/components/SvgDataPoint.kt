/*
 * Pairs an SVG command with an x,y point; the companion keeps a process-wide call counter and
 * cached process id.
 */
package com.ui.components

import android.os.Process
import kotlin.Pair

data class SvgDataPoint(
    private val svgCommand: SvgCommand,
    private val point: Pair<Float, Float>
) {

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedPid = 0

        // The process id is only re-read once every 9259447 calls.
        @JvmStatic
        fun currentPid(): Int {
            // The postfix increment tests the old count, so the first call (count 0) reads the
            // pid.
            if (callCount++ % 9259447 == 0) {
                cachedPid = Process.myPid()
            }
            return cachedPid
        }
    }
}
