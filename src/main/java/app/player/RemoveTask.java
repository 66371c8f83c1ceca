package app.player;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.concurrent.Task;

public final class RemoveTask extends Task {
    public final int streamId;
    public final int kind;
    public final StreamConnection connection;

    /**
     * Kind 1; the list argument is not stored.
     */
    public RemoveTask(String name, StreamConnection connection, int streamId, List list) {
        super(name, true);
        this.kind = 1;
        this.connection = connection;
        this.streamId = streamId;
    }

    /**
     * Kind 0; the list and flag are not stored. Both kinds run the same steps.
     */
    public RemoveTask(String name, StreamConnection connection, int streamId, List list, boolean z) {
        super(name, true);
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                this.connection.pushObserver.getClass();
                try {
                    // the writer throws IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.writer.resetStream(this.streamId, 9);
                    // The push request map is shared with the connection, so removal holds the
                    // connection lock.
                    synchronized (this.connection) {
                        this.connection.pushRequests.remove(this.streamId);
                    }
                } catch (IOException e) {
                }
                return -1L;
            default:
                this.connection.pushObserver.getClass();
                try {
                    // the writer throws IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.writer.resetStream(this.streamId, 9);
                    synchronized (this.connection) {
                        this.connection.pushRequests.remove(this.streamId);
                    }
                } catch (IOException e2) {
                }
                return -1L;
        }
    }
}
