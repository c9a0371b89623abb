/*
 * Lists channels through ListAdapter and opens the tapped channel's web page, with an interstitial
 * shown first when one is ready. onCreate initializes Unity Ads and registers a banner listener.
 * Each row tap then installs a new ad listener bound to that row's position, calls
 * DisplayInterstitialAd, and requests a banner. Because UnityAds.setListener is a static call,
 * only the listener from the latest tap acts, and onDestroy clears it. An options menu opens the
 * Facebook screen, and Back has to be pressed twice within two seconds to leave.
 */
package com.fendedex.tvdua;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdsManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

/**
 * Channel list screen. Tapping a row tries to show an interstitial, and the channel page is opened
 * from the ad listener when that ad starts, or at once when no ad is ready.
 */
public class MainActivity extends AppCompatActivity {

    //>Facebook >Native AD
    private NativeAdScrollView Facebook_NativeAd_Scroll_View;
    private NativeAdsManager Facebook_Manager_;


    ListView lv;

    AdView adView ;
    InterstitialAd interstitialAd ;
    LinearLayout linearLayoutAdview;

    //Unity Ads
    private String GameID = "YOUR_UNITY_GAME_ID";
    /**
     * Passed to UnityAds.initialize in onCreate; Instagram passes true in its own call.
     */
    private boolean testMode = false;
    private String bannerAdPlacement = "bannerTV";
    /**
     * The same placement id is used for isReady and show in DisplayInterstitialAd. A name that
     * matches no loaded placement makes isReady false, so pages open with no ad.
     */
    private String interstitialAdPlacement = "intTV";


    //Exit On Back Button
    boolean DoubleTOExit = false;
    //End Exit On Back Button

    //>>>Menu (Disclaimer)
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated disclaimer menu be shown.
        getMenuInflater().inflate(R.menu.disclaimer, menu);
        return true;
    }

    /**
     * The klik item opens the Facebook screen with request code 0 and returns true to consume the
     * event. Every other item returns false, so default handling still applies.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.klik:
                Intent disclaimer = new Intent(MainActivity.this, Facebook.class);
                startActivityForResult(disclaimer, 0);
                return true;

            default:
                return false;

        }
    }
    //>>>End Menu (Disclaimer)

    //exit app on double back press
    @Override
    public void onBackPressed() {
        // Example: a press at 0 s arms the flag and shows the toast. A second press at 1.5 s
        // reaches super.onBackPressed and leaves the screen. A second press at 2.5 s finds the
        // flag already reset, so it only arms it again.
        if(DoubleTOExit){
            super.onBackPressed();
            return;
        }
        this.DoubleTOExit = true;
        Toast.makeText(MainActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // The no-argument Handler is bound to the looper of the thread calling onBackPressed, the
        // UI thread. The reset therefore runs there after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DoubleTOExit = false;
            }
        },2000);
    }

    //List View
    int[] iconList ={R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi,
            R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi,
            R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi,
            R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi,
            R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi, R.drawable.tivi,
            R.drawable.tivi};
    /**
     * Rows 0 to 25 follow this order, and onUnityAdsStart maps each position to its channel page
     * by the same index. Reordering, adding or removing an entry needs the same change in all
     * three arrays and in that mapping. Each array holds 26 entries.
     */
    String[] Headline= {"RRI Net","TVRI","Jitv","Kompas TV","Net","RTV","Metro TV",
            "Trans 7","Trans TV","Antara","Bali TV","Berita Satu","Jak TV","JTV",
            "Mytv","TV Edukasi","Daai TV","TV MUI","TV 9","U Channel","Al Quran Al Kareem",
            "Tawaf TV","MQTV","MTA TV","Muhammadiyah TV","Rodja TV"};
    /**
     * ListAdapter passes Headline to ArrayAdapter, so Headline.length sets the row count. Subhead
     * and iconList are then indexed up to that count minus one, and a shorter array throws
     * ArrayIndexOutOfBoundsException when that row is drawn.
     */
    String[] Subhead = {"TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia",
            "TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia",
            "TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia",
            "TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia","TV Indonesia"};
    //end of List view

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Init UnityAds method
        UnityAds.initialize(this,GameID,testMode);



        // Each row tap requests a banner, and this listener places the loaded view into the adView
        // container. Removing the view first means an already attached banner is re-added, instead
        // of addView throwing because the view has a parent.
        UnityBanners.setBannerListener(new IUnityBannerListener() {
            @Override
            public void onUnityBannerLoaded(String placementId, View view) {
                ((ViewGroup)findViewById(R.id.adView)).removeView(view);
                ((ViewGroup)findViewById(R.id.adView)).addView(view);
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

        lv=findViewById(R.id.list);
        // The adapter reads the three arrays by row position, so row n shows iconList[n],
        // Headline[n] and Subhead[n].
        ListAdapter adapter = new ListAdapter(this,iconList,Headline, Subhead);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is final so the anonymous listener built below can keep it. Every tap
            // therefore makes a listener bound to exactly that row.
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


                // A new listener is built for every tap, and the one installed last replaces any
                // listener from earlier taps or from Instagram.
                final IUnityAdsListener channelListener = new IUnityAdsListener() {
                    @Override
                    public void onUnityAdsReady(String placementId) {

                    }

                    // placementId is ignored, so any ad start delivered to this listener opens the
                    // page for the captured row. For example, tapping the fourth row gives
                    // position 3, and the branch for Headline[3] runs.
                    @Override
                    public void onUnityAdsStart(String placementId) {

                        // A page opens on an ad start, or straight from DisplayInterstitialAd
                        // when the interstitial is not ready. A position above 25 matches no
                        // branch.
                        if (position==0){
                            // Each branch sends an ACTION_VIEW intent for an https page, so the
                            // page opens in whatever app handles that link, normally a browser.
                            Uri uri = Uri.parse("https://useetv.com/livetv/rrinet");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        // The branches are separate ifs, not else-ifs, but each tests a different
                        // value. At most one runs per call.
                        if (position==1){
                            Uri uri = Uri.parse("https://useetv.com/livetv/tvri");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==2){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/jitv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==3){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/kompastv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==4){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/net");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==5){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/rtv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==6){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/metrotv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==7){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/trans7");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==8){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/transtv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==9){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/antara");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==10){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/balitv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==11){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/beritasatu");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==12){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/jaktv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==13){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/jtv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==14){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/mytv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==15){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/tvedukasi");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==16){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/daaitv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==17){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/muitv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==18){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/tv9");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==19){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/uchannel");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==20){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/alquran");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==21){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/tawaftv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==22){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/mqtv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==23){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/mtatv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==24){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/muhammadiyahtv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }
                        if (position==25){
                            Uri uri = Uri.parse("https://www.useetv.com/livetv/rodjatv");
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(i);
                        }




                    }

                    // Nothing runs on finish, because the page was already launched when the ad
                    // started.
                    @Override
                    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

                    }

                    @Override
                    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                        // The error text is only toasted; this path opens no channel page.
                        Toast.makeText(MainActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
                    }
                };
                // The listener must be installed before DisplayInterstitialAd. Otherwise the start
                // event from show would reach the previous tap's listener and open that row's
                // page.
                UnityAds.setListener(channelListener);

                DisplayInterstitialAd(channelListener);
                // A banner is requested on every tap. The result arrives through the banner
                // listener registered in onCreate.
                UnityBanners.loadBanner(MainActivity.this,bannerAdPlacement);

            }
        });


    }
    //method to show Interstitial Ad
    private void DisplayInterstitialAd(IUnityAdsListener channelListener){
        // The ad shows only when the placement is loaded. Otherwise no ad can start, so the
        // tapped channel's page opens at once.
        if (UnityAds.isReady(interstitialAdPlacement)){
            // show returns before the ad plays. The page opens later, when the SDK calls
            // onUnityAdsStart on the installed listener.
            UnityAds.show(this, interstitialAdPlacement);
        } else {
            // The placement id passed here is ignored by the listener; only the captured position
            // decides the page.
            channelListener.onUnityAdsStart(interstitialAdPlacement);
        }
    }

    @Override
    protected void onDestroy() {
        // The static ad listeners would otherwise keep this closed screen alive.
        UnityAds.setListener(null);
        // Clears the banner listener so banner callbacks no longer reach this destroyed activity's
        // views.
        UnityBanners.setBannerListener(null);
        super.onDestroy();
    }
}
