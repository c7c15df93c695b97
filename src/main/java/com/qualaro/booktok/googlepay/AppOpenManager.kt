package com.qualaro.booktok.googlepay

/**
 * 开屏广告管理. Open ads are loaded by AdHelper; MyApp only keeps a slot for this manager.
 */
class AppOpenManager
