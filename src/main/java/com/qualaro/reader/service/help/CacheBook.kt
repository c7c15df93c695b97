package com.qualaro.reader.service.help

/**
 * Log of the offline download, newest last.
 */
object CacheBook {

    val logs = ArrayList<String>()

    fun addLog(log: String) = synchronized(logs) {
        // Only the latest 100 lines are kept.
        if (logs.size >= 100) logs.removeAt(0)
        logs.add(log)
    }
}
