/*
 * Groups a task's source, item list, config and tag in final fields; the constructor stores them
 * without checks, so null values pass through.
 */
package app.tasks;

import java.util.List;

public final class TaskInfo {
    public static final int DEFAULT_ID = 0;
    public final TaskSource source;
    public final List items;
    public final TaskConfig config;
    public final String tag;

    public TaskInfo(TaskSource source, List items, TaskConfig config, String tag) {
        this.source = source;
        this.items = items;
        this.config = config;
        this.tag = tag;
    }
}
