// Stand-in for Anko's helpers the app uses: running a block on the main thread and a TextView
// text-colour property.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/** Runs f with this context as receiver on the main thread: at once when already there, else posted. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}

/** Sets the text colour; reading gives the current text colour. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
