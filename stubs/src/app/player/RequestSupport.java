// Stands in for Coil's request helpers.
package app.player;

public final class RequestSupport {
    public static final RequestDrawables defaultDrawables = new RequestDrawables(null, null);

    // A request that does not ask for its exact size may be decoded a little smaller or larger.
    public static boolean allowsInexactSize(ImageLoadRequest request) {
        return !request.exactSize;
    }
}
