/*
 * Checks OtherSdk end to end against the stub SDKs: before each test a fresh UnityPlayerActivity
 * is launched, then a test calls one OtherSdk entry point and reads the outcome from Robolectric's
 * captured log, the latest dialog or the view tree. Work posted to the main looper waits until
 * idle() runs it, so tests that press buttons or wait for Unity messages idle first. OtherSdk is a
 * singleton, so a test that needs a known starting state resets it itself (mAdError, lastTime1).
 */
package com.rennolia.tjtz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OtherSdkTest {

    /**
     * The tag under which the assertions expect OtherSdk's own log lines.
     */
    private static final String TAG = "aaaaaaaa";
    private final OtherSdk sdk = OtherSdk.getInstance();
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        // setup() drives create, start and resume, so mActivity, mMainHandler and whatever app
        // start logs (the init checks below) are in place before each test.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * Returns the position of the first captured log line whose tag is equal and whose message
     * contains text, or -1; positions let a test compare order. An empty text matches any line
     * under the tag, since every string contains "".
     */
    private static int logIndex(String tag, String text) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = 0; i < logs.size(); i++) {
            if (logs.get(i).tag.equals(tag) && logs.get(i).msg.contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs all main-looper tasks that are due, such as the 777 message that carries a payload to
     * Unity.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast assumes the latest dialog is an AlertDialog; idle afterwards lets dismiss listeners
     * and anything they post run.
     */
    private void clickLatestDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void appStartInitsGameCenterThenAds() {
        // The expected text is MiAppInfo.toString's form, which the stub Init logs.
        int gameCenter = logIndex("MiCommplatform", "Init MiAppInfo{" + Const.AppId + ", " + Const.App_key + "}");
        assertTrue(gameCenter >= 0);
        // The stub's finishInitProcess passes the not-granted permission list and result 0, which
        // OtherSdk is expected to log together; being after gameCenter proves ads start only once
        // game-center init has run.
        assertTrue(logIndex(TAG, "初始化成功: [android.permission.INTERNET, android.permission.ACCESS_NETWORK_STATE]0") > gameCenter);
        assertTrue(logIndex(TAG, "onMiSplashEnd") > gameCenter);
        assertTrue(logIndex("MiMoNewSdk", "init " + Const.AppId + " " + Const.App_Name) > gameCenter);
    }

    @Test
    public void launcherShowsUnityPlayer() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(UnityPlayerActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, sdk.mActivity);
    }

    @Test
    public void finishedVideoSendsPayloadToUnity() {
        sdk.ShowVideoAD(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Before idling nothing has reached Unity, so the payload travels through the posted
        // handler message and not a direct call.
        assertEquals(-1, logIndex("Unity", "{\"cmd\":\"8\",\"flag\":\"1\"}"));
        idle();
        // The stub logs "SdkManager.OnSdkMessage(payload)", so the parentheses show this is the
        // delivered message; the stub reward video completes inside showAd, which is why no button
        // press is needed.
        assertTrue(logIndex("Unity", "({\"cmd\":\"8\",\"flag\":\"1\"})") >= 0);
    }

    @Test
    public void interstitialShowsOnLoad() {
        sdk.ShowChaping(activity);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The stub's only button, Close, dismisses the dialog, and the dismiss listener reports
        // onAdClosed.
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(ad.isShowing());
        assertTrue(logIndex(TAG, "onAdClosed") >= 0);
    }

    @Test
    public void bannerAtBottomCentreUntilClicked() {
        sdk.ShowBanner(activity);
        // Child 0 of the content frame is the UnityPlayer, so child 1 is the banner layout
        // OtherSdk added afterwards.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(1).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        ViewGroup container = activity.findViewById(R.id.view_ad_container);
        assertSame(container, sdk.mContainer);
        assertEquals(1, container.getChildCount());
        // A click on the stub block removes it and reports the dismissal.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertTrue(logIndex(TAG, "banner onAdDismissed") >= 0);
    }

    @Test
    public void templateAdShowsInPaddedContainer() {
        sdk.ShowNativeAd(activity);
        ViewGroup container = activity.findViewById(R.id.template_container);
        assertEquals(50, container.getPaddingLeft());
        assertEquals(50, container.getPaddingTop());
        assertEquals(50, container.getPaddingRight());
        assertEquals(50, container.getPaddingBottom());
        assertEquals(1, container.getChildCount());
        assertTrue(logIndex(TAG, "onAdShow") >= 0);
    }

    @Test
    public void noNetworkRecordsTemplateLoadError() throws Exception {
        // mAdError is private, so reflection clears it; the non-null check then proves this call
        // set it, whatever the singleton held before.
        Field error = OtherSdk.class.getDeclaredField("mAdError");
        error.setAccessible(true);
        ((MutableLiveData<?>) error.get(sdk)).setValue(null);
        // With no active network AdStandIn.offline returns its error, so the template load fails
        // and adds no view.
        shadowOf(activity.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        sdk.ShowNativeAd(activity);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.template_container)).getChildCount());
        assertNotNull(((MutableLiveData<?>) error.get(sdk)).getValue());
    }

    @Test
    public void cancelledExitKeepsAppRunning() {
        sdk.Exit(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        // Cancel makes the stub report exit code 10000; the empty text matches any line under that
        // tag.
        assertTrue(logIndex("errorCode===", "") >= 0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginSignInReadsAccount() {
        sdk.MiLogin(activity);
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        // Sign in reports code 0 with a random account; only the dialog closing is checked.
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(login.isShowing());
    }

    @Test
    public void checkTimeAtMostOncePerMinute() {
        // Zero lies far in the past, so the first call passes and the second, right after, is
        // refused. Setting lastTime1 to 59 s ago is refused and 60 s ago passes, so a call is
        // allowed once at least 60000 ms have gone by since the last one that passed.
        OtherSdk.lastTime1 = 0;
        assertTrue(OtherSdk.check_Time());
        assertFalse(OtherSdk.check_Time());
        OtherSdk.lastTime1 = System.currentTimeMillis() - 59 * 1000;
        assertFalse(OtherSdk.check_Time());
        OtherSdk.lastTime1 = System.currentTimeMillis() - 60 * 1000;
        assertTrue(OtherSdk.check_Time());
    }
}
