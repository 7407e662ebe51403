/*
 * Scans the file at path once the scanner reports a connection and disconnects when the scan
 * completes. Both fields must be set before the connection connects.
 */
package app.collage;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection connection;
    public String path;

    @Override
    public final void onMediaScannerConnected() {
        this.connection.scanFile(this.path, null);
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        this.connection.disconnect();
    }
}
