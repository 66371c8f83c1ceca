// Stands in for Coil's Logger.
package app.player;

public interface LogSink {
}
