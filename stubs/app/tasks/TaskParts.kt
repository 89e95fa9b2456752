// Stand-in for the two types of library origin that TaskInfo holds (app.tasks.TaskSource, TaskConfig).
package app.tasks

interface TaskSource

interface TaskConfig
