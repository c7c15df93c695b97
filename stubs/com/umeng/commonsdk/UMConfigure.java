// Stand-in for the UMeng analytics SDK's setup (its real classes fail the JVM's bytecode check):
// a plain stand-in; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;

  public static void setLogEnabled(boolean enabled) {}

  public static void init(Context context, int deviceType, String pushSecret) {}
}
