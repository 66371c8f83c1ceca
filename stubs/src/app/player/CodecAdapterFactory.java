// Stands in for media3's MediaCodecAdapter.Factory.
package app.player;

import java.io.IOException;

public interface CodecAdapterFactory {
    AsyncCodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
