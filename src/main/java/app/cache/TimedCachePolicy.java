package app.cache;

import request.AnswerSkipped;
import request.ResourceRequest;
import source.CacheSource;

/**
 * A [CachePolicy] that creates a [TimedCacheTask] lasting [durationMillis],
 * except for results served from the memory cache.
 *
 * @param durationMillis The duration of the task, must be greater than 0.
 */
public final class TimedCachePolicy implements CachePolicy {
    public final int durationMillis;

    public TimedCachePolicy(int durationMillis) {
        this.durationMillis = durationMillis;
        // preferExactIntrinsicSize is always false here, so two policies are equal exactly when
        // their durations match.
        this.preferExactIntrinsicSize = false;
        // A zero or negative duration throws, so every policy and every task it creates holds a
        // positive duration.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    public final boolean preferExactIntrinsicSize;

    @Override
    public CacheTask create(CacheTarget target, AnswerSkipped request) {
        if (!(request instanceof ResourceRequest)) {
            return new DirectCacheTask(target, request);
        }
        return ((ResourceRequest) request).cacheStrategy == CacheSource.MEMORY_CACHE
            ? new DirectCacheTask(target, request)
            : new TimedCacheTask(target, request, this.durationMillis, this.preferExactIntrinsicSize);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedCachePolicy)) {
            return false;
        } else {
            TimedCachePolicy policy = (TimedCachePolicy) other;
            return ((this.durationMillis == policy.durationMillis)
                && this.preferExactIntrinsicSize == policy.preferExactIntrinsicSize);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals; 1231 and 1237 are Boolean.hashCode values. For example, duration 1000
        // with preferExactIntrinsicSize false gives 32237.
        return this.durationMillis * 31 + (this.preferExactIntrinsicSize ? 1231 : 1237);
    }
}
