package com.mivenix.favourites.utils

import android.os.Build

/**
 * Used to tell an emulator from a device.
 */
object EmulatorUtils {

    /**
     * Used to test whether the app runs on an emulator.
     * @return True when the build properties are those of an emulator image.
     */
    fun isEmulator(): Boolean {
        // Emulator images name their builds "generic" or "sdk" and their hardware "goldfish" or
        // "ranchu"; Genymotion names itself as manufacturer.
        return Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.PRODUCT == "google_sdk" ||
                Build.PRODUCT.startsWith("sdk") ||
                Build.HARDWARE == "goldfish" ||
                Build.HARDWARE == "ranchu"
    }

}
