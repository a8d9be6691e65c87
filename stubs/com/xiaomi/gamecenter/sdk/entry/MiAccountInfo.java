package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for the game-center SDK's signed-in account: its uid and session id. */
public class MiAccountInfo {

    private final String uid;
    private final String sessionId;

    public MiAccountInfo(String uid, String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionId() {
        return sessionId;
    }
}
