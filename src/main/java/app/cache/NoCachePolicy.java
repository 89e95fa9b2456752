/*
 * A stateless policy: create hands each target and request straight to a DirectCacheTask.
 */
package app.cache;

import request.AnswerSkipped;

/**
 * A [CachePolicy] that always creates a [DirectCacheTask].
 */
public final class NoCachePolicy implements CachePolicy {

    @Override
    public CacheTask create(CacheTarget target, AnswerSkipped request) {
        return new DirectCacheTask(target, request);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoCachePolicy;
    }

    @Override
    public int hashCode() {
        // Every instance gives the same hash, which keeps it consistent with equals accepting any
        // NoCachePolicy.
        return NoCachePolicy.class.hashCode();
    }
}
