/*
 * Runs the start screen. onCreate starts the mobile ads SDK once per process under a shared lock
 * and attaches click listeners to the four menu views. It then requests a native ad and fills a
 * horizontal list of other apps. That list lives in the static appList, so it is fetched over
 * Volley only while empty, through a queue kept on AppController. Pressing back opens a
 * confirmation dialog, and only its yes button finishes the activity.
 */
package com.lorlatra.photosplitter.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderClient;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.InitializationListener;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.RequestConfigurationParcel;
import com.google.android.gms.internal.ads.StartupHelper;
import com.google.android.gms.internal.ads.UnavailableInitializationStatus;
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

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

public class StartActivity extends Activity {


    /**
     * Static, so it outlives this activity within the process; onCreate fetches only when it is
     * empty, and both the adapter and the tap handler read this same instance.
     */
    public static ArrayList<AppItem> appList = new ArrayList<>();
    /**
     * appName and accentColor are static and reassigned from resources in each onCreate, so every
     * instance shares the values from the latest one.
     */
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
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        synchronized (settingManager.lock) {
            // initializing is set before any work, so a nested or later call finds it true and
            // skips the block; if a RemoteException aborts it, initialized is not set in this
            // block and initializing is left true.
            if (!settingManager.initializing && !settingManager.initialized) {
                settingManager.initializing = true;
                try {
                    if (StartupHelper.instance == null) {
                        StartupHelper.instance = new StartupHelper();
                    }
                    StartupHelper.instance.start(this, null);
                    settingManager.createClient(this);
                    settingManager.client.setAdapterCreator(new AdapterCreator());
                    settingManager.client.initialize();
                    InitializationListener statusListener = new InitializationListener(settingManager, this);
                    settingManager.client.setInitializationListener(null, new ObjectWrapper<>(statusListener));
                    // The push happens only when at least one of the two tags differs from -1, and
                    // its RemoteException is caught locally, so the rest of initialization still
                    // runs.
                    if (settingManager.requestConfiguration.tagForChildDirectedTreatment != -1 || settingManager.requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            settingManager.client.setRequestConfiguration(new RequestConfigurationParcel(settingManager.requestConfiguration));
                        } catch (RemoteException e) {
                            AdsLog.e("Unable to set request configuration parcel.", e);
                        }
                    }
                    AdsFlags.load(this);
                    // When the init flag is off and the version check passes, initializationStatus
                    // is replaced with an unavailable status, while ad requests stay possible.
                    if (!ClientRegistry.INSTANCE.flags.get(AdsFlags.INIT_ENABLED) && !settingManager.getVersionString().endsWith("0")) {
                        AdsLog.i("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initializationStatus = new UnavailableInitializationStatus(settingManager);
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any earlier call in the block lands here and is only
                    // logged; the activity goes on with the rest of its setup.
                    AdsLog.w("MobileAdsSettingManager initialization failed", e);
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

        shareLayout.setOnClickListener(new StartShareClick(this));
        rateLayout.setOnClickListener(new StartRateClick(this));



        // Both listeners must be attached to the client before build() makes the loader from it.
        String adID = getResources().getString(R.string.admob_ad_unit_id);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdLoaderBuilderClient adLoaderClient = new AdLoaderBuilderCreator(ClientRegistry.INSTANCE.clientFactory, this, adID, new AdapterCreator()).create(this, false);

        StartNativeAdLoaded nativeAdListener = new StartNativeAdLoaded(this);
        try {
            // A failure to add the native listener is only logged, so the loader may still be
            // built without it.
            adLoaderClient.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdsLog.w("Failed to add google native ad listener", e);
        }

        StartAdListener adListener = new StartAdListener(this);
        try {
            adLoaderClient.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLog.w("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            // If build throws, adLoader becomes null and the request below is skipped, so the
            // screen shows without an ad instead of crashing.
            adLoader = new AdLoader(this, adLoaderClient.build());
        } catch (RemoteException e) {
            AdsLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // The adapter gets the static list instance itself, so a change to appList only needs a
        // notify to show up.
        appAdapter = new MoreAppsAdapter(this, appList, new MoreAppsAdapter.MoreAppsCallback() {
            // position indexes appList directly, which works because the adapter was handed that
            // same list instance.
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


        // An empty list triggers a network request; a non-empty one, kept from earlier in the
        // process, is shown without refetching.
        if(appList.size()==0)
        {
            // The endpoint can be overridden through the photosplitter.apps_url system property;
            // otherwise the built-in default address is used.
            String url = System.getProperty("photosplitter.apps_url", "http://api.example/psdapi/photozone/zone.php");
            Request<JSONArray> stackRequest = new JsonArrayRequest(url, new AppsListResponse(StartActivity.this), new AppsErrorListener(StartActivity.this));
            AppController controller = AppController.getInstance();
            String requestTag = null;
            // requestTag is always null here, so every request is tagged with AppController.tag.
            stackRequest.setTag(TextUtils.isEmpty(requestTag) ? AppController.tag : requestTag);
            // Lazily create the shared request queue with a disk cache in "volley"
            if (controller.requestQueue == null) {
                // The cache directory comes from the application context, and the queue is stored
                // on the controller, so it outlives this activity and later calls reuse it.
                Context applicationContext = controller.getApplicationContext();
                BasicNetwork network = new BasicNetwork(new HurlStack());
                File cacheDir = new File(applicationContext.getCacheDir(), "volley");
                RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
                // start must run before requests are processed; without it, added requests would
                // wait in the queue.
                queue.start();
                controller.requestQueue = queue;
            }
            controller.requestQueue.add(stackRequest);

        }else{
            // Notify the adapter's observers that the data set changed
            appAdapter.mObservable.notifyChanged();
        }
    }

    /**
     * Not calling super means back never closes the screen directly; the dialog's yes button is
     * the only way this handler finishes the activity.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(StartActivity.this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps leave it open; one of its two buttons
        // must be used.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout yes = dialog.findViewById(R.id.yes);
        LinearLayout no = dialog.findViewById(R.id.no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
