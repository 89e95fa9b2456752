/*
 * Builds a TranslateTaskRunner from the container's Context and CoreServices, then queues one task
 * on that runner's own executor before handing the runner out.
 */
package app.translate;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.CoreServices;
import translation.TranslateTaskRunner;

public final class ModelManagerFactory implements ComponentFactory {
    public static final ModelManagerFactory INSTANCE = new ModelManagerFactory();
    @Override
    public Object create(ComponentContainer componentContainer) {
        final TranslateTaskRunner translateTaskRunner =
                new TranslateTaskRunner(
                        componentContainer.get(Context.class),
                        componentContainer.get(CoreServices.class));
        // Schedules a task for the new runner on its executor before returning it.
        androidx.activity.i_2 initSettingStore = new androidx.activity.i_2(translateTaskRunner, 15);
        // The task goes to the runner's executor rather than running inline, so create does not
        // wait for it; the task may still be pending when the runner is returned.
        translateTaskRunner.executor.execute(initSettingStore);
        return translateTaskRunner;
    }
}
