// Stand-in for the UMeng push SDK's registration callback (the real SDK needs Android native
// libraries).
package com.umeng.message;

public interface IUmengRegisterCallback {
  void onSuccess(String deviceToken);

  void onFailure(String code, String msg);
}
