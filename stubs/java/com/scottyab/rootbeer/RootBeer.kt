// Stand-in for the RootBeer library (com.scottyab:rootbeer-lib, an AAR no registry serves as a
// jar): the members the SDK calls, with a small root check of its own.
package com.scottyab.rootbeer

import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File

class RootBeer(private val context: Context) {
    private var logging = true

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    /** True when the build is signed with test keys or an su binary is on a usual path. */
    val isRooted: Boolean
        get() {
            val testKeys = Build.TAGS?.contains("test-keys") == true
            val su = SU_PATHS.firstOrNull { File(it, "su").exists() }
            if (logging) Log.d("RootBeer", "testKeys=$testKeys su=$su")
            return testKeys || su != null
        }

    private companion object {
        val SU_PATHS = listOf("/system/bin", "/system/xbin", "/sbin", "/system/sd/xbin", "/data/local/xbin", "/data/local/bin", "/su/bin")
    }
}
