package app.cache;

import android.graphics.drawable.Drawable;

import target.TargetCallbacks;

/**
 * TimedCacheTask calls getDrawable when it runs, to build its event.
 */
public interface CacheTarget extends TargetCallbacks {

    /**
     * Returns the target's current drawable.
     */
    Drawable getDrawable();

}
