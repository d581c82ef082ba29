/*
 * Loads and shows interstitial ads for the page. load and show are callable from JavaScript but
 * only post runnables to Handlers on the main looper, where the ad work runs. All state is static,
 * so the latest constructed instance's handlers and runnables serve every caller, and the
 * constructor starts the first load. When an ad closes, audio in AudioInterface.mpG resumes, the
 * page's publicidadFin() is called and the next ad is loaded.
 */
package com.eltatia.hidokuWorld;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Publicidad {

    static Handler hiloLoad;
    static Handler hiloShow;
    static Runnable runnableLoad;
    static Runnable runnableShow;
    static InterstitialAd interstitial;
    /**
     * Set true when a load is requested, not when it completes, and set back to false only on load
     * failure.
     */
    static boolean isLoad;
    
    static String identificador = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    Publicidad() {

        hiloLoad = new Handler(MainActivity.mContext.getMainLooper());
        hiloShow = new Handler(MainActivity.mContext.getMainLooper());
        
        runnableLoad = new Runnable() {
            @Override
            public void run() {
                // Each run builds a new InterstitialAd, replacing the object that runnableShow
                // reads.
                isLoad = true;
                interstitial = new InterstitialAd(MainActivity.mContext);
                interstitial.setAdUnitId(identificador);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial.loadAd(adRequest);
                
                interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            System.out.println("onAdClosed");
                            if (AudioInterface.mpG != null) {
                                AudioInterface.mpG.start();
                            }
                            MainActivity.webView.loadUrl("javascript:publicidadFin()");
                            // Requests the next ad right away, so a later show can find one ready.
                            load();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            System.out.println("onAdFailedToLoad");
                            isLoad = false;  
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdLoaded() {
                            System.out.println("onAdLoaded");
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdLeftApplication() {
                            // Pauses the music while the user leaves through the ad; onAdClosed
                            // starts it again.
                            if (AudioInterface.mpG != null)
                                AudioInterface.mpG.pause();
                            System.out.println("onAdLeftApplication");
                            super.onAdLeftApplication();
                        }

                        @Override
                        public void onAdOpened() {
                            System.out.println("onAdOpened");
                            super.onAdOpened();
                        }
                    });
            }
        };

        runnableShow = new Runnable() {
            @Override
            public void run() {
                // With no ad object yet, nothing runs and the page gets no publicidadFin() call.
                if (interstitial != null) {
                    if (interstitial.isLoaded()) {
                        if (AudioInterface.mpG != null) {
                            AudioInterface.mpG.pause();
                        }
                        interstitial.show();
                    } else {
                        // When the ad is not ready, the page is told at once that the ad step is
                        // over, so it does not wait for onAdClosed.
                        MainActivity.webView.loadUrl("javascript:publicidadFin()");
                    }
                }
            }
        };
        
        load();
    }

    @JavascriptInterface
    public boolean isLoad() {
        return isLoad;
    }

    @JavascriptInterface
    public void load() {
        hiloLoad.post(runnableLoad);
    }

    @JavascriptInterface
    public void show() {
        hiloShow.post(runnableShow);
    }
}
