package app.translate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

/**
 * close omits IOException, so neither callers nor the lifecycle need checked-exception handling.
 */
public interface TranslatorResource extends Closeable, LifecycleObserver {

    /**
     * Closes the translator when its lifecycle is destroyed.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
