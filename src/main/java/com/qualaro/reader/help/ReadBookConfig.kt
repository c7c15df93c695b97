package com.qualaro.reader.help

/**
 * Look of the reading page.
 */
object ReadBookConfig {

    /**
     * Reloads the page background for the current day/night mode; the page has a single
     * background for now.
     */
    fun upBg() {}
}
