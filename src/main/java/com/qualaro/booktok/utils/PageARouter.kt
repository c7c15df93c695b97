/*
 * Starts an activity from any Context, optionally carrying a Bundle of extras or a single string
 * stored under BUNDLE_STR.
 */
package com.qualaro.booktok.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

object PageARouter {

    /**
     * Key the target activity reads the string extra from.
     */
    const val BUNDLE_STR = "bundle_str"

    //activity跳转
    fun startActivity(con: Context, cls: Class<*>) {
        val intent = Intent(con, cls)
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application, start an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        con.startActivity(intent)
    }

    //activity带Bundle跳转
    fun startActivity(con: Context, cls: Class<*>, bundle: Bundle) {
        val intent = Intent(con, cls)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        con.startActivity(intent)
    }


    //activity带Str跳转
    fun startActivity(con: Context, cls: Class<*>, string: String) {
        val intent = Intent(con, cls)
        intent.putExtra(BUNDLE_STR, string)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        con.startActivity(intent)
    }

}
