// Stands in for OkHttp's PushObserver: what an HTTP/2 connection consults about pushed streams.
package app.player;

public interface PushObserver {
}
