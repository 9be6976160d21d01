package com.synonia.tryhair.valmerex.common.utils.connectivity;

// Connectivity Observer
// define status
public enum ConnectivityObserver$Status {
    /**
     * One value per network event that ConnectivityManager.NetworkCallback reports.
     */
    Available,
    Unavailable,
    Losing,
    Lost
}
