// Stands in for the transform a timed flow applies: each value with the time since collection began.
package app.player;

public interface ValueTransform {
    Object transform(Object value, long elapsedNanos);
}
