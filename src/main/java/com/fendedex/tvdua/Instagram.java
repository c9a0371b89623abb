/*
 * Start screen that sets up Unity Ads and then offers links out of the app. onCreate initializes
 * the SDK, registers a listener that toasts each interstitial event, and uses the shared handler
 * to schedule one delayed interstitial attempt and a banner load. The banner listener places the
 * loaded banner view into adViewContainer. The privacy, rate, enter and share controls open the
 * Facebook screen, the store page for this package, MainActivity and a text share chooser.
 * onDestroy drops the pending handler steps and both listeners, and destroys the banner.
 */
package com.fendedex.tvdua;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

public class Instagram extends AppCompatActivity {
    LinearLayout LL_Privacy_Policy;
    LinearLayout Rate_Us_LL;
    Context _Context;


    //Unity Ads
    private String GameID = "YOUR_UNITY_GAME_ID";
    /**
     * Passed to UnityAds.initialize below; MainActivity passes false in its own initialize call.
     */
    private boolean testMode = true;
    private String bannerAdPlacement = "banner";
    /**
     * The same placement id goes to UnityAds.load here and to isReady and show in
     * DisplayInterstitialAd, so all three calls must name the same placement.
     */
    private String interstitialAdPlacement = "interstitial";
    //End Of Unity Ads


    boolean DoubleTOExit = false;
    // Runs the delayed ad steps; whatever is still pending is dropped when the screen closes.
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);
        _Context = this;

        //Unity Ads
        UnityAds.initialize(this,GameID,testMode);
        // setListener is a static call, so this listener acts only until another setListener call
        // replaces it. MainActivity makes such a call on each row tap, and these toasts then stop.
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                Toast.makeText(Instagram.this, "Interstitial Ad ready", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsStart(String placementId) {
                Toast.makeText(Instagram.this, "Interstititl is playing", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                Toast.makeText(Instagram.this, "Interstitial is Finished", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                Toast.makeText(Instagram.this, error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        // If the SDK already reports initialized, the interstitial and banner are requested at
        // once and the show attempt follows 5000 ms later. Otherwise the else branch waits before
        // loading anything.
        if(UnityAds.isInitialized()){

            UnityAds.load(interstitialAdPlacement);
            UnityBanners.loadBanner(this,bannerAdPlacement);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The interstitial is offered once only. If it has not loaded within the 5 s,
                    // DisplayInterstitialAd skips it and nothing schedules another try.
                    DisplayInterstitialAd();
                }
            },5000);

        }else {
            // The SDK is not initialized yet, so loading waits 5000 ms. The show attempt and the
            // banner request wait a further 5000 ms, about 10 s after create.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityAds.load(interstitialAdPlacement);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DisplayInterstitialAd();

                            // On this path the banner is requested only after the interstitial
                            // attempt, not alongside the load.
                            UnityBanners.loadBanner(Instagram.this,bannerAdPlacement);
                        }
                    },5000);
                }
            },5000);

        }
        //End Of Unity Ads

        UnityBanners.setBannerListener(new IUnityBannerListener() {
            // Removing the view first means a banner already in this container is re-added,
            // instead of addView throwing because the view already has a parent.
            @Override
            public void onUnityBannerLoaded(String placementId, View view) {
                ((ViewGroup)findViewById(R.id.adViewContainer)).removeView(view);
                ((ViewGroup)findViewById(R.id.adViewContainer)).addView(view);
            }

            @Override
            public void onUnityBannerUnloaded(String placementId) {

            }

            @Override
            public void onUnityBannerShow(String placementId) {

            }

            @Override
            public void onUnityBannerClick(String placementId) {

            }

            @Override
            public void onUnityBannerHide(String placementId) {

            }

            @Override
            public void onUnityBannerError(String s) {

            }
        });
        LL_Privacy_Policy = findViewById(R.id.llprivacy);
        LL_Privacy_Policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy row opens the Facebook activity; this screen stays underneath it in
                // the back stack.
                startActivity(new Intent(Instagram.this, Facebook.class));
            }
        });
        Rate_Us_LL = findViewById(R.id.rateus);
        Rate_Us_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme asks a store app to open this package's page, using the
                // package name read at runtime.
                Uri uri = Uri.parse("market://details?id=" + _Context.getPackageName());
                Intent MyAppRate = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
                // NEW_DOCUMENT together with MULTIPLE_TASK opens it as its own task.
                MyAppRate.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_DOCUMENT|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(MyAppRate);
                } catch (ActivityNotFoundException e) {
                    // Thrown when no installed app handles the market scheme, so the same package
                    // page is opened as a web URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + _Context.getPackageName())));}
            }
        });

        //Button Next Activity
        Button enter = findViewById(R.id.enter);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter button moves on to the channel list; this screen remains below it.
                startActivity(new Intent(Instagram.this,MainActivity.class));
            }
        });
        //Button Share
        Button bshare = findViewById(R.id.shr);
        bshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                String ShareSub = "TV Indonesia";
                intent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
                // Unlike the rate link, the package id in the shared link is written out literally
                // and not read from the context.
                String ShareBody = "Download TV Indonesia"+"\n\n"+"https://play.google.com/store/apps/details?id="+"com.fendedex.tvdua";
                intent.putExtra(Intent.EXTRA_TEXT, ShareBody);
                // The chooser lets the user pick the receiving app each time, even if a default
                // exists.
                startActivity(Intent.createChooser(intent, "choose one"));
            }
        });
    }
    //method to show Interstitial Ad
        private void DisplayInterstitialAd(){
            // Shows only when the SDK reports this placement loaded. Otherwise the call does
            // nothing, which differs from MainActivity's version, where a page opens instead.
            if (UnityAds.isReady(interstitialAdPlacement)){

                UnityAds.show(this, interstitialAdPlacement);
            }
        }

    @Override
    protected void onDestroy() {
        // Pending ad steps, the static ad listeners and the banner would otherwise keep this
        // closed screen alive.
        handler.removeCallbacksAndMessages(null);
        UnityAds.setListener(null);
        UnityBanners.setBannerListener(null);
        UnityBanners.destroy();
        super.onDestroy();
    }



}
