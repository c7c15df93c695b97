package com.qualaro.booktok.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Moves the paused clock on, so pull-to-refresh and load-more animations and delayed posts run. */
fun runAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
