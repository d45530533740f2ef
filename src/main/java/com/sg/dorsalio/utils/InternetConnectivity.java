/*
 * Answers whether the device has a connected active network, through one shared instance created
 * when the class loads; the instance keeps no state.
 */
package com.sg.dorsalio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Single holder for the network check.
 */
public class InternetConnectivity {
    private static final InternetConnectivity ourInstance = new InternetConnectivity();

    private InternetConnectivity() {
    }

    public static InternetConnectivity getInstance() {
        return ourInstance;
    }

    /**
     * True when the active network is connected.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so that case answers false
        // instead of throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
