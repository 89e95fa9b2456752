package app.cache;

import request.AnswerSkipped;

public interface CachePolicy {
    /**
     * Interface constant: one shared NoCachePolicy, created when the interface initializes.
     */
    NoCachePolicy DEFAULT = new NoCachePolicy();

    /**
     * Creates a new CacheTask from the given target and request.
     *
     * @param target  The target that receives the result.
     * @param request The current request.
     * @return The task to be executed.
     */
    CacheTask create(CacheTarget target, AnswerSkipped request);
}
