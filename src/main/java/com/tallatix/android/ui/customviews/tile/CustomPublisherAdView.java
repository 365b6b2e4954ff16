/*
 * Shows one medium-rectangle publisher ad in a fixed-size container, with a progress bar while it
 * loads. setData stores the ad unit id and first fetches the device advertising id off the main
 * thread. On success the id passes through handleAdId to onAdIdResolved; on failure it goes
 * straight to reloadAd; both paths end in buildPublisherAdView. That method replaces the
 * container's child with a new PublisherAdView, requests an ad and reports the outcome to an
 * optional AdLoadListener. Dependencies come from a component built with a TileModule that wraps
 * this view as its AdViewCallback.
 */
package com.tallatix.android.ui.customviews.tile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;

import javax.inject.Inject;

import app.core.SessionManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import renbero.AdViewCallback;
import renbero.RenbeRoComponent;
import renbero.RenbeRoInjector;
import renbero.TileHandler;
import renbero.TileModule;

public class CustomPublisherAdView extends FrameLayout implements AdViewCallback {

    @BindView(R.id.lay_publisher_ad_view_container)
    RelativeLayout mAdContainer;
    @BindView(R.id.progress_bar_banner_ad)
    ProgressBar mProgressBar;
    @BindDimen(R.dimen.square_ad_height)
    public int mSquareAdHeight;
    @BindDimen(R.dimen.square_ad_width)
    public int mSquareAdWidth;

    Context context;
    @Inject
    TileHandler adComponent;
    @Inject
    SessionManager adSettings;
    /**
     * Optional; while null, load results only hide the progress bar.
     */
    AdLoadListener adListener;

    public interface AdLoadListener {
        void onAdLoaded();

        void onAdFailed();
    }

    /**
     * Read by buildPublisherAdView; setData assigns it before starting the fetch that leads there.
     */
    private String adUnitId;
    private RenbeRoInjector adLoader;

    public CustomPublisherAdView(Context context) {
        super(context);
        initView(context);
    }

    private void reloadAd() {
        buildPublisherAdView();
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_brief_news_ad, null);
        addView(view);
        if (!isInEditMode()) {
            // A component is built per view from a TileModule holding this view and the
            // application component as the ads module. This is skipped in the layout editor.
            adLoader = RenbeRoComponent.builder().setTileModule(new TileModule(this))
                    .setAdsModule(BaseApplication.getInstance().getComponent())
                    .build();
            adLoader.inject(this);
        }
        // mAdContainer and mProgressBar are bound here; buildPublisherAdView needs both.
        ButterKnife.bind(this, view);
    }

    // The ad is loaded whether or not the advertising id could be fetched.
    @SuppressLint("CheckResult")
    private void getgoogleAdvertisingId() {
        // getAdvertisingIdInfo blocks and may not run on the main thread, so it runs on the io
        // scheduler. Results come back on the main thread because the callbacks touch views. The
        // returned Disposable is discarded, which the CheckResult suppression permits.
        Observable
                .fromCallable(() -> fetchAdvertisingId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> logAdIdError(error))
                .subscribe(adId -> onAdIdReceived(adId), error -> onAdIdError(error));

    }

    /**
     * Exceptions thrown here become onError through fromCallable. A null id also takes the error
     * path, because RxJava 2 rejects null from a callable.
     */
    private String fetchAdvertisingId() throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }

    private void logAdIdError(Throwable throwable) throws Exception {
        Log.w("CustomPublisherAdView", "Advertising id fetch failed", throwable);
    }

    private void onAdIdReceived(String adId) throws Exception {
        handleAdId(adId);
    }

    private void onAdIdError(Throwable throwable) throws Exception {
        reloadAd();
    }

    private void handleAdId(String adId) {
        onAdIdResolved(adId);
    }

    /**
     * Each call builds a fresh ad view and removes whatever the container held, so repeated loads
     * leave only the latest ad.
     */
    private void buildPublisherAdView() {
        PublisherAdView mPublisherAdView = new PublisherAdView(context);
        mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        // The cast requires the container's parent in the layout to be a RelativeLayout. Width and
        // height are forced to the square ad dimensions, so mAdContainer must already be bound.
        RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) mAdContainer.getLayoutParams();
        adParams.height = mSquareAdHeight;
        adParams.width = mSquareAdWidth;
        // -1 is RelativeLayout.TRUE, which centres the container in its parent.
        adParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        mPublisherAdView.setAdUnitId(adUnitId);
        // Kept in a local so the listener hides the same bar this load showed.
        ProgressBar progressBar = mProgressBar;
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(mPublisherAdView);
        }
        // Both outcomes hide the progress bar first, then notify the listener if one is set.
        mPublisherAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (adListener != null) {
                    adListener.onAdFailed();
                }
            }

            @Override
            public void onAdLoaded() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();
        mPublisherAdView.loadAd(adRequest);
        // The bar is shown after loadAd starts and stays visible until one of the listener
        // callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    private void setPublisherAdView(HashMap<String, String> map) {
        PublisherAdView mPublisherAdView = new PublisherAdView(context);
        mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) mAdContainer.getLayoutParams();
        adParams.height = mSquareAdHeight;
        adParams.width = mSquareAdWidth;
        adParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        mPublisherAdView.setAdUnitId(adUnitId);
        ProgressBar progressBar = mProgressBar;
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(mPublisherAdView);
        }
        mPublisherAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (adListener != null) {
                    adListener.onAdFailed();
                }
            }

            @Override
            public void onAdLoaded() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();
        mPublisherAdView.loadAd(adRequest);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdIdResolved(String adId) {
        reloadAd();
    }

    /**
     * Set this before setData so the first load's result is reported.
     */
    public void setCustomAdListener(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Each call starts a new fetch-then-load cycle, replacing any ad shown before.
     */
    public void setData(String adUnitId) {
        this.adUnitId = adUnitId;
        getgoogleAdvertisingId();
    }
}
