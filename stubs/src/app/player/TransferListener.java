// Stands in for media3's TransferListener: told about data transfers.
package app.player;

public interface TransferListener {
}
