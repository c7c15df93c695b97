// Stand-in for UMeng analytics (its real classes fail the JVM's bytecode check): a plain
// stand-in; events are dropped.
package com.umeng.analytics;

import android.content.Context;
import java.util.Map;

public class MobclickAgent {
  public enum PageMode { AUTO, MANUAL }

  public static void setPageCollectionMode(PageMode mode) {}

  public static void onEvent(Context context, String eventId) {}

  public static void onEventObject(Context context, String eventId, Map<String, Object> params) {}

  public static void onProfileSignIn(String id) {}

  public static void onProfileSignIn(String provider, String id) {}

  public static void onProfileSignOff() {}
}
