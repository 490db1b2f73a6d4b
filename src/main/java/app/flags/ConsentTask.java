/*
 * Runnable that does one of two jobs, picked by its constructor. taskId 0 starts or resumes a
 * SessionState. taskId 1 sends a Request through a ChannelHolder and then drives the dispatcher.
 * The payload, target and timestamp fields are typed differently for each job and cast back in
 * run().
 */
package app.flags;

import measurement.ChannelHolder;
import measurement.ChannelManager;
import measurement.Dispatcher;
import measurement.Request;

import dispatch.DispatchCallback;

import java.util.Objects;

public final class ConsentTask implements Runnable {

    public final int taskId;
    public final Object payload;
    public final long timestamp;
    public final Object target;

    /**
     * Sets taskId 0. refreshConfig must be non-null, because run() unboxes it and a null Boolean
     * would throw there.
     */
    public ConsentTask(SessionState sessionState, Boolean refreshConfig, long installMaxText) {
        this.taskId = 0;
        this.target = sessionState;
        this.payload = refreshConfig;
        this.timestamp = installMaxText;
    }

    @Override
    public final void run() {
        switch(this.taskId) {
            case 0:
                Boolean refreshConfig = (Boolean) this.payload;
                SessionState sessionState = (SessionState) this.target;
                // A new session begins at timestamp only when refreshConfig is true. started is
                // set and resume() runs in either case.
                if(refreshConfig) {
                    sessionState.beginSession(this.timestamp);
                }
                sessionState.started = true;
                sessionState.resume();
                return;
            default:
                Request request = (Request) this.payload;
                long color = this.timestamp;
                ChannelHolder holder = (ChannelHolder) this.target;
                holder.send(request, false, color);
                // pending is cleared only after send returns. The dispatcher then runs prepare,
                // flush and dispatch in that order.
                holder.pending = null;
                Dispatcher dispatcher = ((ChannelManager) holder.manager).dispatcher();
                dispatcher.prepare();
                dispatcher.flush();
                dispatcher.dispatch(new DispatchCallback(dispatcher, null));
        }
    }

    public ConsentTask(ChannelHolder holder, Request request, long color) {
        this.taskId = 1;
        this.payload = request;
        this.timestamp = color;
        Objects.requireNonNull(holder);
        this.target = holder;
    }
}
