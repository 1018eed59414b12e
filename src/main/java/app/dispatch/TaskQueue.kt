/*
 * A lock-free queue of Task2 items that permits more than one consumer.
 */
package app.dispatch

import kotlinx.coroutines.internal.LockFreeTaskQueue

internal class TaskQueue : LockFreeTaskQueue<Task2>(singleConsumer = false)
