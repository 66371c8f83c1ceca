// Stands in for Coil's SystemCallbacks: whether the device is online.
package app.player;

import android.net.ConnectivityManager;

public final class NetworkMonitor {
    public final ConnectivityManager connectivity;
    public boolean online = true;

    public NetworkMonitor(ConnectivityManager connectivity) {
        this.connectivity = connectivity;
    }

    // Reads the state again; without a ConnectivityManager it stays as set.
    public void refresh() {
        if (connectivity != null) {
            online = connectivity.getActiveNetwork() != null;
        }
    }
}
