/*
 * Hosts the card-picking grid and a toolbar menu of store links, and sets up banner and rewarded
 * video ads. The grid's adapter takes over once a card is tapped; the card's index into
 * cardsBackground is what gets saved and passed on. Menu items open store pages through
 * ACTION_VIEW intents, and each one shows a toast when no app can handle the link. The lifecycle
 * overrides only log.
 */
package com.vallemex.valentineday;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class newValentineCardSelection extends AppCompatActivity {


    /**
     * Thumbnail drawable ids in grid order. The array is public and static, so it can be read
     * without an instance of this activity.
     */
    public static Integer[] cardsBackground = {
            R.drawable.love15_sm, R.drawable.love16_sm,
            R.drawable.love17_sm, R.drawable.love18_sm, R.drawable.love19_sm, R.drawable.love20_sm,
            R.drawable.love21_sm, R.drawable.love22_sm, R.drawable.valentian,
            R.drawable.valentian_7_sm, R.drawable.valentian_10_sm, R.drawable.valentian_11_sm,
            R.drawable.valentian_12_sm, R.drawable.valentian_15_sm, R.drawable.valentian_16_sm,
            R.drawable.valentian_17_sm, R.drawable.valentian_18_sm, R.drawable.valentian_20_sm,
            R.drawable.valentian_19_sm, R.drawable.valentian_21_sm, R.drawable.valentian_22_sm,
            R.drawable.valentian_23_sm, R.drawable.love23_sm, R.drawable.love24_sm,
            R.drawable.love25_sm, R.drawable.love26_sm, R.drawable.love27_sm
    };


    CardSelectionAdapter cardSelectionAdapter;
    Toolbar toolbar;
    private RewardedVideoAd videoAd;
    AdRequest adRequest;
    SharePreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_selection_grid);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("        Select Card");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        GridView gridView = (GridView) findViewById(R.id.grid_view);
        // Passing the activity as the context lets the adapter show its dialog and start
        // activities from this screen.
        cardSelectionAdapter = new CardSelectionAdapter(newValentineCardSelection.this, cardsBackground);
        gridView.setAdapter(cardSelectionAdapter);
        //for ads
        preference = new SharePreference(this);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Kept in a field because loadRewardVideo reuses the same request for the rewarded ad.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Initializes the ads SDK with the app id from resources, then gets the rewarded video ad
        // instance bound to this activity.
        MobileAds.initialize(getApplicationContext(), getString(R.string.app_id));
        videoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The stored flag only affects logging here.
        if (preference.getAddCount().equals("1")) {
            Log.i("Ads", "onAdOpened");
        }
    }

    public void loadRewardVideo() {
        // The first call starts a load and shows nothing. A later call shows the ad once loading
        // has finished, and a call made while it is still loading starts another load.
        if (!videoAd.isLoaded()) {
            videoAd.loadAd(getString(R.string.rewarded_video), adRequest);
        } else {
            videoAd.show();

        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu ids are tested in turn; a handled item returns true, and anything else goes to the
        // superclass.
        int id = item.getItemId();

        if (id == R.id.rate_us){
            launchMarket();
            return true;
        }if (id == R.id.allcard){
            launchAllCard();
            return true;
        }else if(id==R.id.more_app){
            // Opens a store search page in a browser or store app; the try block keeps a missing
            // handler from crashing the activity.
            Uri uri = Uri.parse("https://play.google.com/store/search?q=vallemex&hl=en");
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void launchMarket() {
        // Builds the store page address from this app's own package name, so it follows whatever
        // package is installed.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
    private void launchAllCard() {
        // Points at a fixed package's store page rather than this app's own page.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.vallemex.cardmaker");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.w("MainActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.w("MainActivity", "onPause");
    }
}
