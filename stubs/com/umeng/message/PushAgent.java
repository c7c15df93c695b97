// Stand-in for the UMeng push SDK (the real one needs Android native libraries): a plain
// stand-in; no push service is reached, so registration never answers.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
  private static final PushAgent INSTANCE = new PushAgent();

  public static PushAgent getInstance(Context context) {
    return INSTANCE;
  }

  public void register(IUmengRegisterCallback callback) {}

  public void onAppStart() {}
}
