package com.qualaro.reader.help.coroutine

/**
 * Holds running tasks so that they can be cancelled together.
 */
class CompositeCoroutine {

    private val tasks = HashSet<Coroutine<*>>()

    fun add(task: Coroutine<*>) = synchronized(tasks) {
        // Finished tasks are dropped, so a long-lived holder does not keep them all.
        tasks.removeAll { !it.isActive }
        tasks.add(task)
    }

    fun clear() = synchronized(tasks) {
        tasks.forEach { it.cancel() }
        tasks.clear()
    }
}
