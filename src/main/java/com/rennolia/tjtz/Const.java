/*
 * Collects the string keys, flag strings, app credentials, ad slot IDs and integer command codes
 * used elsewhere in the package. OtherSdk reads the credentials. When IS_TEST is false it also
 * reads the PLAT_AD slot IDs. It builds its message to UnityPlayerActivity's handler from CMD,
 * FLAG, CMD_CLOSE_VIEDO and FLAG_TRUE.
 */
package com.rennolia.tjtz;

public class Const {
    /**true 为测试广告，false 为正式广告**/
    public static final Boolean IS_TEST = false;
    /**CMD 字段**/
    public static final String CMD = "cmd";
    /**flag 字段**/
    public static final String FLAG = "flag";
    /**上次登录时间**/
    public static final String LAST_LOGIN_TIME = "last_login_time";
    /**游戏累计时间**/
    public static final String GAME_TIME = "game_time";
    /**应用Id**/
    public static final String AppId = "YOUR_APP_ID";
    /**应用展示的名称**/
    public static final String App_Name = "团结挑战";
    /**应用唯一标识码**/
    public static final String App_key = "YOUR_APP_KEY";
    /**应用秘钥**/
    public static final String App_secreat = "YOUR_APP_SECRET";
    /**渠道设置**/
    public static final String Youmeng_Channl = "mi" ;
    public static final String Youmeng = "" ;
    public static final String KEY_IS_NATIVE = "native";
    public static final String EXIT = "exit";
    /**false intValue**/
    public static final String FLAG_FALSE = "0";
    /**true intValue**/
    public static final String FLAG_TRUE = "1";
    /**-------------------------------广告 Id开始--------------------------------------------------**/
    public class PLAT_AD{
        /**
         * OtherSdk picks these slot IDs only when IS_TEST is false; when it is true, each Show
         * method uses its own test tag field instead.
         */
        public static final String SPLASH_ID  = "94c0366fbfae0241e2e0226827ce88f7";
        public static final String BANNER_ID  = "31d6c95b667e04f44166b2027ebf2678";
        public static final String INTERSTITIAL_ID = "f414dbee9fae462752d63c44bca091f2";
        public static final String VEDIO_ID = "457dcf870eb967cad95c1df6f98859be";
        public static final String NATIVE_INTERSTITIAL = "9cd58d8fdc18ac8c8ee7b9514242d833";
        public static final String APP_ID = "";
    }
    /**--------------------------------广告 Id结束-------------------------------------------------**/
    /**--------------------------------UNITY------------------------------------------**/
    public static final int CMD_SHOW_VIEDO = 6;
    /**
     * Command codes 6 to 11 form one numbering; the NATIVE_CMD codes below reuse 1 to 5, so the
     * two sets do not overlap.
     */
    public static final int CMD_SHOW_INTERSTITIAL = 7;
    /**
     * Sent as the string "8" under the CMD key, together with FLAG "1", when a reward video
     * finishes playing.
     */
    public static final int CMD_CLOSE_VIEDO = 8;
    public static final int CMD_CLOSE_INTERSTITIAL = 9;
    public static final int CMD_SHOW_BANNER = 10;
    public static final int CMD_HIDE_BANNER = 11;

    /**
     * These codes are a separate sequence from the 6 to 11 commands above, so a value alone tells
     * which set it belongs to.
     */
    public static final int NATIVE_CMD_INIT = 1;
    public static final int NATIVE_CMD_INIT_AD = 2;
    public static final int NATIVE_CMD_HIDE_COVER = 3;
    public static final int NATIVE_CMD_VIBRATE    = 4;
    public static final int NATIVE_CMD_SHOW_MORE  = 5;

}
