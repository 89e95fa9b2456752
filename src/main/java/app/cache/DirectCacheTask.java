/*
 * Delivers a request's result to its target at once, with no cache event: a resource request
 * passes its resource to onResourceReady, and a data request passes its key to onDataReady.
 */
package app.cache;

import request.AnswerSkipped;
import request.DataRequest;
import request.ResourceRequest;

public final class DirectCacheTask implements CacheTask {
    public final CacheTarget target;
    public final AnswerSkipped request;

    public DirectCacheTask(CacheTarget target, AnswerSkipped request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public void run() {
        if (this.request instanceof ResourceRequest) {
            this.target.onResourceReady(((ResourceRequest) this.request).resource);
        } else if (this.request instanceof DataRequest) {
            this.target.onDataReady(this.request.getKey());
        }
    }

}
