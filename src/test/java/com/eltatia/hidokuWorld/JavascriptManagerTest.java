/*
 * Checks the JavascriptManager bridge that MainActivity registers on its WebView. Each test takes
 * the object from Robolectric's shadow of that WebView, so it tests the same instance the page's
 * script would call. Every test expects a fresh activity to report default values first, and then
 * that each setter changes only its own value.
 */
package com.eltatia.hidokuWorld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JavascriptManagerTest {
    private JavascriptManager bridge;

    @Before
    public void start() {
        Robolectric.setupActivity(MainActivity.class);
        // setupActivity must run first, because MainActivity.webView is a static field that only
        // onCreate fills. The cast holds because onCreate adds a JavascriptManager under exactly
        // this name.
        bridge = (JavascriptManager) shadowOf(MainActivity.webView).getJavascriptInterface("JavascriptManager");
    }

    @Test
    public void getStringFindsResourcesByName() {
        assertEquals("Hidoku", bridge.getString("app_name"));
        // A name with no matching string resource gives an empty string rather than an exception.
        assertEquals("", bridge.getString("no_such_string"));
    }

    @Test
    public void soundIsOnUntilTurnedOff() {
        assertTrue(bridge.getSound());
        bridge.setSound(false);
        assertFalse(bridge.getSound());
    }

    @Test
    public void presentacionAndGuiaAreTrueUntilTheirSetters() {
        assertTrue(bridge.getPresentacion());
        assertTrue(bridge.getGuia());
        bridge.setPresentacion();
        assertFalse(bridge.getPresentacion());
        assertTrue(bridge.getGuia());
        bridge.setGuia();
        assertFalse(bridge.getGuia());
    }

    @Test
    public void idIsZeroUntilStored() {
        assertEquals(0, bridge.getId());
        bridge.setId(42);
        assertEquals(42, bridge.getId());
    }

    @Test
    public void nivelStartsAtOneAndRisesByOne() {
        assertEquals(1, bridge.getNivel());
        // setNivel takes no argument, so each call adds one to the level.
        bridge.setNivel();
        assertEquals(2, bridge.getNivel());
        bridge.setNivel();
        assertEquals(3, bridge.getNivel());
    }

    @Test
    public void eachPlantaSetterSetsOnlyItsOwnFlag() throws Exception {
        // On pass set = 3, setPlanta1 and setPlanta2 have already run, so getPlanta1 and
        // getPlanta2 must be true and getPlanta3 to getPlanta7 false. Then setPlanta3 runs.
        // getMethod finds only public methods, so all fourteen numbered getters and setters must
        // be public.
        for (int set = 1; set <= 7; set++) {
            for (int planta = 1; planta <= 7; planta++) {
                Method getter = JavascriptManager.class.getMethod("getPlanta" + planta);
                // The message names the flag that failed.
                assertEquals("planta" + planta, planta < set, getter.invoke(bridge));
            }
            JavascriptManager.class.getMethod("setPlanta" + set).invoke(bridge);
        }
        for (int planta = 1; planta <= 7; planta++) {
            assertEquals(true, JavascriptManager.class.getMethod("getPlanta" + planta).invoke(bridge));
        }
    }

    @Test
    public void idiomaIsTheDefaultLocalesLanguage() {
        Locale before = Locale.getDefault();
        try {
            // The default locale is JVM-wide, so the finally block restores it and other tests
            // still see the old default.
            Locale.setDefault(Locale.FRANCE);
            assertEquals("fr", bridge.getIdioma());
        } finally {
            Locale.setDefault(before);
        }
    }
}
