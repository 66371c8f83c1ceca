// Stands in for media3's AnalyticsCollector as MediaSourceList receives it.
package app.player;

public final class AnalyticsCollector {
}
