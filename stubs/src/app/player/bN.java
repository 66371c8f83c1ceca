// Stands in for the marker interface SourceHolder implements.
package app.player;

public interface bN {
}
