// Stands in for Coil's NullRequestDataException: a request without data to load.
package app.player;

public final class MissingDataException extends RuntimeException {
    public MissingDataException() {
        super("The request's data is null.");
    }
}
