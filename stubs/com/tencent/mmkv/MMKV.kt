// Stand-in for MMKV (key-value store; its real library holds only Android native libraries). The
// app only initializes it, so that is all this does.
package com.tencent.mmkv

import android.content.Context

class MMKV private constructor() {

    companion object {
        /** Returns the folder the stores would live in. */
        @JvmStatic fun initialize(context: Context): String = context.filesDir.absolutePath + "/mmkv"
    }
}
