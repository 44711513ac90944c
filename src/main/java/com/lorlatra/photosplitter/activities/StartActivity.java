package com.lorlatra.photosplitter.activities;

import a4.bo2;
import a4.cl2;
import a4.co2;
import a4.d0_2;
import a4.e_2;
import a4.fb;
import a4.l5_2;
import a4.lb;
import a4.ll2;
import a4.mk2;
import a4.pl2;
import a4.tm2;
import a4.xl2;
import a4.zn2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.data.AppController;

import app.activities.listeners.AppsErrorListener;
import app.activities.listeners.AppsListResponse;
import app.activities.listeners.StartAdListener;
import app.activities.listeners.StartMyCreationClick;
import app.activities.listeners.StartNativeAdLoaded;
import app.activities.listeners.StartPickImageClick;
import app.activities.listeners.StartRateClick;
import listeners.StartShareClick;

import gallery.MoreAppsAdapter;

import model.AppItem;

import w3.d_2;

import y3.b_2;

import z2.p_2;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Launcher screen: it wires the main actions, loads one native ad and fills a horizontal list of
 * app items that is fetched once per process.
 */
public class StartActivity extends Activity {


    /**
     * This list is static so it survives when the activity is recreated. An empty list is the only
     * signal to fetch it again.
     */
    public static ArrayList<AppItem> appList = new ArrayList<>();
    public static String appName;
    public static int accentColor;
    public LinearLayout shareLayout, rateLayout;
    public String[] permissions = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public ColorDrawable adBackgroundColor;
    public CardView startGridCard,creationCard;
    public RecyclerView appRecycler;
    public MoreAppsAdapter appAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Initialize the mobile ads SDK once per process
        zn2 settingManager = zn2.c();
        // The flag is checked and set under one lock, so only the first caller that finds neither
        // flag set runs the setup below.
        synchronized (settingManager.b) {
            boolean initializing = settingManager.d_4;
            if (!initializing && !settingManager.e) {
                // The flag is set before any work and is never cleared in the catch, so a failed
                // setup is not retried in this process.
                settingManager.d_4 = true;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (fb.b == null) {
                        fb.b = new fb();
                    }
                    fb.b.a(this, null);
                    settingManager.b(this);
                    settingManager.c.t5(new lb());
                    settingManager.c.initialize();
                    tm2 settingsClient = settingManager.c;
                    bo2 statusListener = new bo2(settingManager, this);
                    settingsClient.P7(null, new b_2<>(statusListener));
                    // The request configuration is forwarded only when at least one of its two
                    // fields differs from -1.
                    if (settingManager.g.a != -1 || settingManager.g.b != -1) {
                        p_2 requestConfiguration = settingManager.g;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            settingManager.c.C1(new e_2(requestConfiguration));
                        } catch (RemoteException e) {
                            d_2.Y1("Unable to set request configuration parcel.", e);
                        }
                    }
                    d0_2.a(this);
                    a4.p_2<Boolean> initializationFlag = d0_2.G2;
                    if (!pl2.j.f.a(initializationFlag).booleanValue() && !settingManager.a().endsWith("0")) {
                        d_2.n2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new co2(settingManager);
                    }
                } catch (RemoteException e) {
                    d_2.c2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        appName = getResources().getString(R.string.app_name);
        accentColor = getResources().getColor(R.color.colorAccent);
        startGridCard = findViewById(R.id.dStartGrid);
        creationCard = findViewById(R.id.dCreation);
        shareLayout = findViewById(R.id.dShare);
        rateLayout = findViewById(R.id.dRate);

        startGridCard.setOnClickListener(new StartPickImageClick(this));
        creationCard.setOnClickListener(new StartMyCreationClick(this));
        final File tempPath = new File(Environment.getExternalStorageDirectory(), ".tempCameraImage.jpg");

        shareLayout.setOnClickListener(new StartShareClick(this));
        rateLayout.setOnClickListener(new StartRateClick(this));



        // Both listeners must be attached to the client before r3() builds the loader from it.
        String adID = getResources().getString(R.string.admob_ad_unit_id);
        d.k_2.i_2.q(this, "context cannot be null");
        cl2 clientFactory = pl2.j.b;
        lb adapterCreator = new lb();
        xl2 adLoaderClient = (xl2) new ll2(clientFactory, this, adID, adapterCreator).b(this, false);

        StartNativeAdLoaded nativeAdListener = new StartNativeAdLoaded(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderClient.i2(new l5_2(nativeAdListener));
        } catch (RemoteException e) {
            d_2.c2("Failed to add google native ad listener", e);
        }

        StartAdListener adListener = new StartAdListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderClient.f2(new mk2(adListener));
        } catch (RemoteException e) {
            d_2.c2("Failed to set AdListener.", e);
        }

        z2.d_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new z2.d_2(this, adLoaderClient.r3());
        } catch (RemoteException e) {
            d_2.Y1("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.a(new z2.e_2.a_2().a());
        }

        // The adapter gets the static list instance itself, so a change to appList only needs a
        // notify to show up.
        appAdapter = new MoreAppsAdapter(this, appList, new MoreAppsAdapter.MoreAppsCallback() {
            @Override
            public void onAppSelected(int position) {
                // Opens the tapped app's link
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appList.get(position).appLink)));
            }
        });


        appRecycler = findViewById(R.id.recAds);
        appRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        appRecycler.setFocusable(false);
        appRecycler.setAdapter(appAdapter);


        // Fetch only when nothing is held yet. Otherwise reuse the list from an earlier launch.
        if(appList.size()==0)
        {
            String url = System.getProperty("photosplitter.apps_url", "http://api.example/psdapi/photozone/zone.php");
            Request<JSONArray> stackRequest = new JsonArrayRequest(url, new AppsListResponse(StartActivity.this), new AppsErrorListener(StartActivity.this));
            // This is null until AppController.onCreate has run.
            AppController controller = AppController.getInstance();
            String requestTag = null;
            // requestTag is always null here, so every request gets AppController.tag.
            stackRequest.setTag(TextUtils.isEmpty(requestTag) ? AppController.tag : requestTag);
            // Lazily create the shared request queue with a disk cache in "volley"
            if (controller.requestQueue == null) {
                Context applicationContext = controller.getApplicationContext();
                BasicNetwork network = new BasicNetwork(new HurlStack());
                File cacheDir = new File(applicationContext.getCacheDir(), "volley");
                RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
                // The started queue is kept on the application object, so later requests reuse its
                // worker threads and its disk cache.
                queue.start();
                controller.requestQueue = queue;
            }
            controller.requestQueue.add(stackRequest);

        }else{
            // Notify the adapter's observers that the data set changed
            appAdapter.mObservable.notifyChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing. Because the dialog is not cancelable,
        // only the two buttons dismiss it.
        final Dialog dialog = new Dialog(StartActivity.this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout yes = dialog.findViewById(R.id.yes);
        LinearLayout no = dialog.findViewById(R.id.no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This closes only this activity, which is what the yes button means.
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
