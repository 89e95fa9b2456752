/*
 * Wraps a request's result in a CacheEvent and passes that event to the target's resource or data
 * callback. The event carries the target's current drawable, the request key, the source priority,
 * the duration and two flags.
 */
package app.cache;

import event.CacheEvent;
import request.AnswerSkipped;
import request.DataRequest;
import request.ResourceRequest;

public final class TimedCacheTask implements CacheTask {
    public final CacheTarget target;
    public final AnswerSkipped request;
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;

    public TimedCacheTask(CacheTarget target, AnswerSkipped request, int durationMillis, boolean preferExactIntrinsicSize) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
        // The check runs after the fields are assigned, but a value of zero or below still throws
        // before the task can be run.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public void run() {
        CacheEvent event = new CacheEvent(
            this.target.getDrawable(),
            this.request.getKey(),
                this.request.getSource().priority,
            this.durationMillis,
            !(this.request instanceof ResourceRequest) || !((ResourceRequest) (this.request)).skipMemory,
            this.preferExactIntrinsicSize
        );

        if (this.request instanceof ResourceRequest) {
            this.target.onResourceReady(event);
        } else if (this.request instanceof DataRequest) {
            this.target.onDataReady(event);
        }
    }

}
