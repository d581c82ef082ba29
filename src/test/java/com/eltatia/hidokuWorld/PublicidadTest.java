/*
 * Drives the Publicidad bridge through InterstitialAd, whose load result is posted to the main
 * looper. Each step is therefore followed by idle() so that posted work runs before the
 * assertions. The tests cover three cases: showing a loaded ad, which tells the page and loads a
 * fresh ad, showing after a failed load, and pausing and resuming the music.
 */
package com.eltatia.hidokuWorld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PublicidadTest {
    private MainActivity activity;
    private Publicidad publicidad;
    private ShadowWebView webView;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        webView = shadowOf(MainActivity.webView);
        publicidad = (Publicidad) webView.getJavascriptInterface("Publicidad");
        // Runs the load that Publicidad's constructor started. The default network counts as
        // connected, as the first test's isLoad check shows.
        idle();
    }

    @After
    public void noMusic() {
        // mpG is static, so clearing it keeps one test's fake player out of the next test.
        AudioInterface.mpG = null;
    }

    private static void idle() {
        // Runs every task posted to the main looper; without this call loadAd never answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedAdShowsAndTheNextLoads() {
        assertTrue(publicidad.isLoad());
        InterstitialAd shown = Publicidad.interstitial;
        assertTrue(shown.isLoaded());

        publicidad.show();
        idle();

        assertEquals("javascript:publicidadFin()", webView.getLastLoadedUrl());
        // A new InterstitialAd replaces the shown one for the next load.
        assertNotSame(shown, Publicidad.interstitial);
        assertTrue(Publicidad.interstitial.isLoaded());
    }

    @Test
    public void withoutNetworkTheLoadFailsAndShowEndsAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next load fails with a network error.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        publicidad.load();
        idle();
        assertFalse(publicidad.isLoad());

        // InterstitialAd.show does nothing for an unloaded ad, yet the page must still receive
        // publicidadFin.
        publicidad.show();
        idle();
        assertEquals("javascript:publicidadFin()", webView.getLastLoadedUrl());
    }

    @Test
    public void musicPausesWhileTheAdShows() {
        List<String> calls = new ArrayList<>();
        // This subclass records calls instead of playing sound.
        AudioInterface.mpG = new MediaPlayer() {
            @Override
            public void pause() {
                calls.add("pause");
            }

            @Override
            public void start() {
                calls.add("start");
            }
        };

        publicidad.show();
        idle();

        // Exactly one pause, then one start, in that order.
        assertEquals(List.of("pause", "start"), calls);
    }
}
