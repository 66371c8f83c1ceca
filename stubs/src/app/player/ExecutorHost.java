// Stands in for the executor whose tasks a type-21 holder maps.
package app.player;

public interface ExecutorHost {
}
