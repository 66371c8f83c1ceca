package app.player;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;

/**
 * A pushed stream that the connection's push observer cancels, run on the push queue: resets the
 * stream and forgets its push request. Kind 1 runs for a push request, kind 0 for pushed headers.
 */
public final class CancelPushTask extends Task {
    public final int streamId;
    public final int kind;
    public final StreamConnection connection;

    /**
     * Kind 1; the requestHeaders argument is not stored.
     */
    public CancelPushTask(String name, StreamConnection connection, int streamId, List requestHeaders) {
        // The second argument marks the task as cancelable.
        super(name, true);
        this.kind = 1;
        this.connection = connection;
        this.streamId = streamId;
    }

    /**
     * Kind 0; the requestHeaders and inFinished are not stored. Both kinds run the same steps.
     */
    public CancelPushTask(String name, StreamConnection connection, int streamId, List requestHeaders, boolean inFinished) {
        super(name, true);
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final long runOnce() {
        // Both branches run the same steps. The kind only records which constructor built the
        // task.
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException when there is no push observer, before
                // anything is written.
                this.connection.pushObserver.getClass();
                try {
                    // The reset is written before the request is forgotten. If writing throws, the
                    // entry stays in pushRequests.
                    this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                    // The push request map is shared with the connection, so removal holds the
                    // connection lock.
                    synchronized (this.connection) {
                        this.connection.pushRequests.remove(this.streamId);
                    }
                } catch (IOException e) {
                }
                // -1 means the task is not scheduled again, so it runs once.
                return -1L;
            default:
                this.connection.pushObserver.getClass();
                try {
                    this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                    synchronized (this.connection) {
                        this.connection.pushRequests.remove(this.streamId);
                    }
                } catch (IOException e2) {
                }
                return -1L;
        }
    }
}
