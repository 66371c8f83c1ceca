// Stands in for OkHttp's ExchangeCodec.Carrier: the connection an exchange runs on.
package app.player;

public class ConnectionCarrier {
    public boolean noNewExchanges;

    // Takes the connection out of reuse: no later exchange starts on it.
    public void stopNewExchanges() {
        noNewExchanges = true;
    }
}
