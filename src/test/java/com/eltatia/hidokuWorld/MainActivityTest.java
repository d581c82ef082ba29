/*
 * Checks what MainActivity.onCreate leaves in place: its content view, JavaScript turned on, both
 * bridges under their names, and the bundled page. It also checks that the page defines
 * publicidadFin, the function the ad bridge calls when an ad ends.
 */
package com.eltatia.hidokuWorld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsThePageWithBothBridges() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = MainActivity.webView;
        ShadowWebView shadow = shadowOf(webView);

        // The content view is the same WebView that the static field holds.
        assertSame(webView, shadowOf(activity).getContentView());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadow.getJavascriptInterface("JavascriptManager") instanceof JavascriptManager);
        assertTrue(shadow.getJavascriptInterface("Publicidad") instanceof Publicidad);
        // Robolectric records the URL without rendering the page.
        assertEquals("file:///android_asset/index.html", shadow.getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("index.html")) {
            // The "\\A" delimiter makes the Scanner read the whole asset as one token.
            assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("function publicidadFin()"));
        }
    }
}
