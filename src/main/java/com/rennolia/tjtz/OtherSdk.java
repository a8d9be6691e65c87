/*
 * A process-wide singleton that wraps the game-center SDK (init, login, exit) and the mediation ad
 * SDK (interstitial, banner, reward video and template ads). MyApplication calls Init and then
 * InitAD at startup, and the Show methods are later called with a live Activity. Each Show method
 * builds a new ad object and stores it in a field. It then fills an MMAdConfig, loads the ad, and
 * shows it from inside the load callback. When a reward video completes, a JSON message goes to
 * UnityPlayerActivity.mMainHandler. check_Time is a static one-minute throttle built on lastTime1.
 */
package com.rennolia.tjtz;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherSdk {


    public static Application Myapp;
    private static OtherSdk otherSdk;
    /**
     * Starts at 0, so the first check_Time call always passes, because the current time minus 0 is
     * well over 60000 ms.
     */
    public static long lastTime1;
    public UnityPlayerActivity mActivity;
    public static int Zong;

    protected UnityPlayer mUnityPlayer;


    private String TAG = "aaaaaaaa";
    /**
     * Interstitial tag used instead of PLAT_AD.INTERSTITIAL_ID when IS_TEST is true.
     */
    public String VER_AD_TAG_ID = "4e2a0aaafa451da461cf99d5e7fac6cf";
    /**
     * Replaced with a new instance on every ShowChaping call.
     */
    public MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;//插屏广告
    public MMAdFullScreenInterstitial mHroFullScreenInterstitialAd;//插屏广告
    public MutableLiveData<MMFullScreenInterstitialAd> mad = new MutableLiveData<>();
    private boolean isHorizontal = false;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private OtherSdk() {
    }

    /**
     * Lazily creates the single instance; synchronized so two threads calling at once for the
     * first time still get the same object.
     */
    public static synchronized OtherSdk getInstance() {
        if (otherSdk == null) {
            otherSdk = new OtherSdk();
        }
        return otherSdk;
    }

    /**
     * Hands AppId and App_key to MiCommplatform.Init; the listener only logs the result code and
     * any permissions not granted, and no state is kept here.
     */
    public void Init(Context context) {
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(Const.AppId);
        appInfo.setAppKey(Const.App_key);
        MiCommplatform.Init(context, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> nonGrantedPermissions, int result) {
                Log.e(TAG, "初始化成功: " + nonGrantedPermissions + result);
            }

            @Override
            public void onMiSplashEnd() {
                Log.e(TAG, "onMiSplashEnd: ");
            }
        });
    }

    /**
     * Uses the test app id when IS_TEST is true, otherwise Const.AppId, with SDK debug logging and
     * the staging environment both turned off.
     */
    public void InitAD(Context context){
        MiMoNewSdk.init(context, Const.IS_TEST ? "YOUR_TEST_APP_ID" : Const.AppId, Const.App_Name,
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false)//关闭debug日志
                        .setStaging(false)//关闭沙盒
                        .build());
    }

    /**
     * Runs the SDK's exit flow for the activity; only result code 10001 ends the process, and any
     * other code leaves the app running.
     */
    public void Exit(final Activity activity) {
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
            @Override
            public void onExit(int errorCode) {
                Log.e("errorCode===", errorCode + "");
                if (errorCode == 10001) {
                    System.exit(0);
                    activity.finish();
                }
            }
        });
    }

    /**
     * Starts the SDK login flow; the callback gets a result code, and code 0 is the branch that
     * reads the account's uid and session id.
     */
    public void MiLogin(final Activity activity) {
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                switch (code) {
                    case -102:
                        break;
                    case -12:
                        break;
                    case -18006:
                        break;
                    case 0:
                        // 登陆成功
                        // 获取用户ID
                        accountInfo.getUid();
                        // 获取用户session
                        accountInfo.getSessionId();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * 间隔 1分钟
     **/
    public static boolean check_Time() {
        // Passes at most once per 60000 ms and moves lastTime1 forward only when it passes; e.g.
        // lastTime1 = 100000 and now = 150000 gives 50000 < 60000, so false, while now = 160000
        // gives true and sets lastTime1 to 160000. The state is static and shared by every caller.
        if ((System.currentTimeMillis() - lastTime1) >= 60 * 1000) {
            lastTime1 = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Builds a new portrait interstitial each call and shows it as soon as it loads; nothing is
     * sent to Unity on any outcome.
     */
    public void ShowChaping(Activity activity){
        Log.e(TAG, "ShowChaping: ");
        /**插屏广告**/
        mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(activity, Const.IS_TEST ? VER_AD_TAG_ID : Const.PLAT_AD.INTERSTITIAL_ID);
        //2.广告请求配置
        final MMAdConfig adConfig = new MMAdConfig();
        // Allows ads whose click opens a deep link.
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        //竖屏插屏广告的设置
        adConfig.setInsertActivity(activity);
        Log.e(TAG, "这里是竖屏呀: 1111111");
        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        Log.e(TAG, "adConfig: "+adConfig);
        //5.加载插屏广告素材
        mVerFullScreenInterstitialAd.onCreate();
        // The show happens inside the load callback, so the ad appears as soon as its material is
        // ready, with no separate show step.
        mVerFullScreenInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                //插屏广告加载成功
                Log.e(TAG, "这里是竖屏呀: ");
                Log.e(TAG, "插屏onFullScreenInterstitialAdLoaded: "+mmFullScreenInterstitialAd.toString());
                //6.插屏广告显示
                mmFullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //广告开始展示
                        Log.e(TAG, "onAdShown: ");
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //广告点击
                        Log.e(TAG, "onAdClicked: ");
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //视频播放完成
                        Log.e(TAG, "onAdVideoComplete: ");
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //广告关闭
                        Log.e(TAG, "onAdClosed: ");
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //视频跳过
                        Log.e(TAG, "onAdVideoSkipped: ");
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String message) {
                        //广告渲染失败
                        Log.e(TAG, "onAdRenderFail: "+code +message);
                    }
                });
                // Shows on the activity passed to ShowChaping; the interaction listener is
                // attached first so it is in place once showing begins.
                mmFullScreenInterstitialAd.showAd(activity);
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                // Load failures are only logged; there is no retry.
                Log.e(TAG, "onFullScreenInterstitialAdLoadError: " + mmAdError);
            }
        });
    }


    /**
     * Container inside the most recently inflated banner layout; its parent is that layout, and
     * the parent's parent is the view it was added to, which is the chain used when removing it.
     */
    public ViewGroup mContainer;
    /**
     * Banner tag used instead of PLAT_AD.BANNER_ID when IS_TEST is true.
     */
    public String AD_TAG_ID = "28e12557924f47bcde1fb4122527a6bc";
    public Boolean isInNoBanner = true ;
    /**2.3展示横幅广告**/
    public void ShowBanner(final Activity activity) {
        Log.e(TAG, "ShowBanner: ");

        // Inflates the banner layout and adds it on top of the activity content, in place of the
        // layout and banner of an earlier call.
        if (mAdBanner != null) {
            // mAdBanner and mContainer are assigned together below, so a non-null banner means
            // mContainer points into a layout that is still attached; removal assumes
            // view_ad_container is a direct child of the inflated LinearLayout.
            mAdBanner.destroy();
            ((ViewGroup) mContainer.getParent().getParent()).removeView((ViewGroup) mContainer.getParent());
        }
        // Inflated with no parent, so the layout params come from addContentView below.
        final LinearLayout bannerLayout = (LinearLayout) activity.getLayoutInflater().inflate(com.unity3d.player.R.layout.fragment_banner_ad, null);
        mContainer = bannerLayout.findViewById(com.unity3d.player.R.id.view_ad_container);

        //1.构造MMAdBanner
        mAdBanner = new MMAdBanner(activity.getApplicationContext(), Const.IS_TEST ? AD_TAG_ID : Const.PLAT_AD.BANNER_ID);
        // Lifecycle call on the new banner before it loads.
        mAdBanner.onCreate();
        // The banner layout wraps its content and sits at the bottom centre of the activity's
        // content frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Adds the layout on top of the existing content rather than replacing it.
        activity.addContentView(bannerLayout, params);
        isInNoBanner = true ;
        // Empties the container so that only the loaded banner ends up inside it.
        mContainer.removeAllViews();
        //2.广告请求配置
        final MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;

        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        // The SDK renders the banner into mContainer within the given activity.
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(activity);
        Log.e(TAG, "adConfig: "+adConfig);
        //3.加载banner广告
        mAdBanner.loadAndShow(adConfig, new MMAdBanner.BannerAdInteractionListener() {
            @Override
            public void onAdLoad() {
                //广告加载完成
                Log.e(TAG, "banner onAdLoad: ");
            }

            @Override
            public void onError(MMAdError mmAdError) {
                //广告加载失败
                Log.e(TAG, "banner onError: " + mmAdError);
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "banenr onAdShow: ");
                //广告开始展示
            }

            @Override
            public void onAdClicked() {
                //点击banner
                Log.e(TAG, "banenr onAdClicked: ");
            }

            @Override
            public void onAdDismissed() {
                // Each dismissal starts its own one-minute delay, so several dismissals in a row
                // each lead to a re-show.
                Log.e(TAG, " banner onAdDismissed: ");
                //广告关闭，一分钟后重新展示
                final Timer timer = new Timer();
                TimerTask task = new TimerTask(){
                    @Override
                    public void run() {
                        timer.cancel();
                        // ShowBanner inflates and adds views, so the timer thread hands the call
                        // over to the activity's UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "==============banner new show  1111111111111111111111");
                                // The nested call destroys this banner and removes its layout,
                                // because mAdBanner is non-null, and then adds a fresh one.
                                ShowBanner(activity);
                            }
                        });
                    }
                };
                // A new Timer is created on every dismissal. Each one schedules a single run of
                // the task and ends its thread when it runs.
                timer.schedule(task, 60*1000);
            }
        });
    }


    /**
     * Non-null only after ShowBanner has run; ShowBanner treats it as the marker that a previous
     * banner layout needs removing.
     */
    public MMAdBanner mAdBanner;

    /**视频广告**/
    public String AD_VER_TAG_ID = "95297e164e1dfb6c0ce4a2eaf61cc791";
    /**
     * Replaced with a new instance on every ShowVideoAD call.
     */
    public MMAdRewardVideo mAdRewardVideo;
    /**
     * Builds and loads a portrait reward video and shows it once loaded; only full playback to the
     * end notifies the main handler.
     */
    public void ShowVideoAD(final Activity activity){
        Log.e(TAG, "ShowVideoAD: ");
        //1.构造激励视频
        mAdRewardVideo = new MMAdRewardVideo(activity, Const.IS_TEST ? AD_VER_TAG_ID : Const.PLAT_AD.VEDIO_ID);
        mAdRewardVideo.onCreate();
        //2.广告请求配置
        final MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        // One reward unit per view.
        adConfig.rewardCount = 1;//奖励数量
        adConfig.rewardName = "";//激励类型
        // A random UUID per call, so every request carries a different user id.
        adConfig.userId = UUID.randomUUID().toString();//用户id

        adConfig.setRewardVideoActivity(activity);
        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        // As with the interstitial, showing happens inside the load callback.
        mAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                Log.e(TAG, "激励视频加载成功onRewardVideoAdLoaded: ");
                //3.视频缓存结束，弹出视频广告
                mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    @Override
                    public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                                Log.e(TAG, "激励视频onAdShown: ");
                        //广告开始展示
                    }

                    @Override
                    public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                        Log.e(TAG, "激励视频onAdClicked: ");
                        //广告被点击
                    }

                    @Override
                    public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                        Log.e(TAG, "激励视频onAdError: ");
                        //广告播放错误
                    }

                    @Override
                    public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

                        //广告播放完成
                        Log.e(TAG, "激励视频onAdVideoComplete: ");
                        try {
                            JSONObject data = new JSONObject();
                            // Builds a JSON object with cmd "8" and flag "1"; both values are
                            // strings, and put only throws JSONException for a null key or a
                            // non-finite number.
                            data.put(Const.CMD, String.valueOf(Const.CMD_CLOSE_VIEDO));
                            data.put(Const.FLAG, Const.FLAG_TRUE);
                            Message message = new Message();
                            // The main handler sees what = 777 and the JSON text in obj.
                            message.what = 777;
                            message.obj = data.toString();
                            // mMainHandler is a static field of UnityPlayerActivity and must
                            // already be set when a video completes, or this call throws.
                            UnityPlayerActivity.mMainHandler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                        //广告关闭
                        Log.e(TAG, "激励视频onAdClosed: ");
                    }

                    // The reward callback only logs; the completion callback above is the one that
                    // sends the close message.
                    @Override
                    public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                        //奖励信息
                        Log.e(TAG, "激励视频onAdReward: ");
                    }

                    // A skipped video sends nothing, so the handler gets no close message in this
                    // case.
                    @Override
                    public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                        //广告跳过
                        Log.e(TAG, "激励视频onAdVideoSkipped: ");
                    }
                });
                // Shows on the same activity that was passed to ShowVideoAD.
                mmRewardVideoAd.showAd(activity);
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                //加载失败
                Log.e(TAG, "激励视频onRewardVideoAdLoadError: " + mmAdError);
            }
        });

    }



    /**原生插屏**/
    private ViewGroup mNativeContainer ;
    public String AD_HORIZONTAL_TAG_ID = "feff23d4d67802626433de32bd1b327d";
    /**
     * Padding in pixels applied to all four sides of the template container.
     */
    private int AD_PADDING_SIZE_MIDDLE = 50;
    /**
     * Replaced with a new instance on every ShowNativeAd call.
     */
    private MMAdTemplate mAdTemplate;
    /**
     * Holds the first template ad from the latest load; setValue on a MutableLiveData must run on
     * the main thread.
     */
    private MutableLiveData<MMTemplateAd> mAd = new MutableLiveData<>();
    /**
     * Receives the SDK's load error, or an MMAdError(-1) when a load returns no ads.
     */
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * Template tag used instead of PLAT_AD.NATIVE_INTERSTITIAL when IS_TEST is true.
     */
    private String  AD_NATIVE_TAG_ID = "bfa05071958648861ef32be94c4ac200";
    /**
     * Loads a template ad into a newly inflated container added over the activity, then shows the
     * first ad returned.
     */
    public void ShowNativeAd(final Activity activity){
        Log.e(TAG, "ShowNativeAd: ");
        //1.构造MMAdTemplate
        mAdTemplate = new MMAdTemplate(activity.getApplication(), Const.IS_TEST ? AD_NATIVE_TAG_ID : Const.PLAT_AD.NATIVE_INTERSTITIAL);
        // Lifecycle call on the new template before it loads.
        mAdTemplate.onCreate();

        // Each call inflates and adds a new template layout; this method does not remove any
        // earlier one.
        LinearLayout templateLayout = (LinearLayout) activity.getLayoutInflater().inflate(com.unity3d.player.R.layout.fragment_template, null);
        mNativeContainer = templateLayout.findViewById(com.unity3d.player.R.id.template_container);
        // No gravity is set, so the wrapped layout sits in the top start corner of the content
        // frame.
        activity.addContentView(templateLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        //2.广告请求配置
        final MMAdConfig adConfig = new MMAdConfig();

        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;


        mNativeContainer.setPadding(AD_PADDING_SIZE_MIDDLE, AD_PADDING_SIZE_MIDDLE,
                AD_PADDING_SIZE_MIDDLE, AD_PADDING_SIZE_MIDDLE);
        // The SDK renders the template ad into this padded container.
        adConfig.setTemplateContainer(mNativeContainer);
        mAdTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {

            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ads) {

                // A null or empty list is treated as a failure and recorded as error -1 instead of
                // being shown.
                if (ads != null && !ads.isEmpty()) {
                    // Only the first ad is used, even when the list holds several.
                    mAd.setValue(ads.get(0));
                    Log.e(TAG, "onTemplateAdLoaded: "+ads.toString());
                    //3.加载模版广告
                    mAd.getValue().showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onAdLoaded() {

                            Log.e(TAG, "onAdLoaded: ");
                            //广告加载完成
                        }

                        @Override
                        public void onError(MMAdError mmAdError) {
                            //广告渲染失败
                            Log.e(TAG, "onError: "+mmAdError);
                        }

                        @Override
                        public void onAdShow() {
                            //广告开始展示
                            Log.e(TAG, "onAdShow: ");
                        }

                        @Override
                        public void onAdClicked() {
                            //广告点击
                        }

                        @Override
                        public void onAdDismissed() {
                            //广告关闭
                        }

                        @Override
                        public void onAdRenderFailed() {
                            //广告渲染失败
                        }

                    });
                } else {
                    mAdError.setValue(new MMAdError(-1));
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                // Stored for later reading; this method does not retry or log the error.
                mAdError.setValue(mmAdError);
            }

        });

    }


}
