/*
 * Wraps a plain Runnable as a Task2, so it carries a submission time and a context flag. Running
 * the task runs the wrapped block.
 */
package app.dispatch

import kotlin.jvm.JvmField

import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: Boolean
) : Task2(submissionTime, taskContext)  {
    override fun run() {
        block.run()
    }

    override fun toString(): String {
        return "Task[" + block.classSimpleName + "@" + block.hexAddress + ", " + submissionTime + ", " +
                taskContext.taskToString() + "]"
    }
}
