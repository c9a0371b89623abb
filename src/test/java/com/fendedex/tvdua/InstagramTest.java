/*
 * Drives the launcher screen on the main looper, whose posted and delayed tasks run only when the
 * test idles it, so idleFor places each ad step to the second. Every test resets the Unity stubs
 * to uninitialized and launches through the manifest's launch intent. The ad tests read toasts and
 * the banner container, and the button tests pop the next started intent from the activity's
 * shadow.
 */
package com.fendedex.tvdua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InstagramTest {
    private static final String PLAY_LINK = "play.google.com/store/apps/details?id=com.fendedex.tvdua";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetAds() throws Exception {
        // While uninitialized, the stub's load reports nothing and isReady is false until a posted
        // UnityAds.initialize task has run.
        Ads.reset(false);
    }

    private Instagram launch() {
        // Fails first if the manifest's launcher is no longer Instagram.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Instagram.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Instagram.class, launch).setup().get();
    }

    private static void idleFor(int seconds) {
        // Moves the looper clock on by whole seconds and runs each task that falls due on the way,
        // in time order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int bannersIn(Instagram activity) {
        return ((ViewGroup) activity.findViewById(R.id.adViewContainer)).getChildCount();
    }

    @Test
    public void firstStartLoadsTheInterstitialAt5sAndPlaysItWithTheBannerAt10s() {
        Instagram activity = launch();
        assertEquals(0, ShadowToast.shownToastCount());
        idleFor(5);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Interstitial Ad ready", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bannersIn(activity));
        // The stub's show fires start and then finish back to back, so the playing toast is never
        // the latest; showedToast finds it because it searches all toasts.
        idleFor(5);
        assertTrue(ShadowToast.showedToast("Interstititl is playing"));
        assertEquals("Interstitial is Finished", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bannersIn(activity));
    }

    @Test
    public void startWithUnityAdsUpLoadsAtOnceAndPlaysAfter5s() throws Exception {
        Ads.setInitialized(true);
        Instagram activity = launch();
        // idle() runs the tasks already due without moving the clock, such as the UnityBanners
        // stub's posted banner delivery.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Interstitial Ad ready", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bannersIn(activity));
        // Only the ready toast is shown by 4 s and the finish toast appears one second later,
        // which puts the play step after 4 s and by 5 s.
        idleFor(4);
        assertEquals(1, ShadowToast.shownToastCount());
        idleFor(1);
        assertEquals("Interstitial is Finished", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterOpensTheChannelList() {
        Instagram activity = launch();
        activity.findViewById(R.id.enter).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyOpensTheBannerScreen() {
        Instagram activity = launch();
        activity.findViewById(R.id.llprivacy).performClick();
        assertEquals(Facebook.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOffersTheAppsPlayLink() {
        Instagram activity = launch();
        activity.findViewById(R.id.shr).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("TV Indonesia", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://" + PLAY_LINK));
    }

    @Test
    public void rateUsOpensTheStoreOrElseThePlayLink() {
        Instagram activity = launch();
        activity.findViewById(R.id.rateus).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.fendedex.tvdua"), store.getData());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // Masking with these three flags lets the screen add other flags.
        assertEquals(flags, store.getFlags() & flags);

        // No app takes the market link, a browser takes the http one.
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + PLAY_LINK));
        // Registers an activity named Browser as the only handler of the http view intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(browser, info);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market intent now fails where the first click had it
        // recorded, and the screen is expected to open the http link instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rateus).performClick();
        assertEquals(browser.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
