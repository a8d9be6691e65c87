package com.xiaomi.gamecenter.sdk;

import java.util.List;

/** Stand-in for the game-center SDK's init callback. */
public interface OnInitProcessListener {
    void finishInitProcess(List<String> nonGrantedPermissions, int result);

    void onMiSplashEnd();
}
