package utils

import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network.
 */
class InternetChecker(private val connectivityManager: ConnectivityManager) {
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
