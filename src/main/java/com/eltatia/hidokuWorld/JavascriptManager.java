/*
 * Bridges page script to Android storage: every method is exposed to the WebView's JavaScript, and
 * most read or write one key in the private SharedPreferences file "hidatoWorld". That file is
 * reached through the static MainActivity.mContext, which must be set before any call. Getters
 * return a fixed default when the key is absent, so a fresh install sees its initial state without
 * any setup step. Several setters take no value and can only move a flag one way, and this class
 * offers no path back to the default once they have been called.
 */
package com.eltatia.hidokuWorld;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import java.util.Locale;

class JavascriptManager {
    @JavascriptInterface
    public String getString(String key) {
        String text = "";
        // getIdentifier returns 0 when no string resource has this name, so the id > 0 test falls
        // back to the initial value. For example, an unmatched key gives id 0 and the method
        // returns "" rather than null.
        int id = MainActivity.mContext.getResources().getIdentifier(key, "string", MainActivity.mContext.getPackageName());
        if (id > 0) {
            text = MainActivity.mContext.getString(id);
        }
        return text;
    }
    
    @JavascriptInterface
    public boolean getSound() {
        // Defaults to true, so with nothing stored, sound counts as on.
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        return ajustes.getBoolean("sonido",true);
    }

    @JavascriptInterface
    public void setSound(boolean value) {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putBoolean("sonido",value);
        // commit writes to storage synchronously on the calling thread, and its boolean success
        // result is ignored.
        editor.commit();  
    }

    @JavascriptInterface
    public boolean getPresentacion() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        // Defaults to true until setPresentacion stores false, and nothing in this class writes
        // true back.
        return ajustes.getBoolean("presentacion",true);
    }

    @JavascriptInterface
    public void setPresentacion() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        // Stores false with no argument, so every later getPresentacion call returns false.
        editor.putBoolean("presentacion",false);
        editor.commit();  
    }

    @JavascriptInterface
    public int getId() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        // Returns 0 when no id has been stored.
        return ajustes.getInt("id",0);
    }

    @JavascriptInterface
    public void setId(int id) {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        // Stores the given value unchanged, and getId reads it back.
        editor.putInt("id",id);
        editor.commit();  
    }

    @JavascriptInterface
    public void cerrar() {
        // System.exit ends the whole process at once rather than finishing only the activity.
        System.exit(0);
    }

    @JavascriptInterface
    public String getIdioma() {
        // Gives the default locale's lowercase language code, such as "en" or "es".
        return Locale.getDefault().getLanguage(); 
    }

    @JavascriptInterface
    public boolean getGuia() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        // Defaults to true, and setGuia only ever writes false.
        return ajustes.getBoolean("guia",true);
    }

    @JavascriptInterface
    public void setGuia() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putBoolean("guia",false);
        editor.commit();  
    }

    @JavascriptInterface
    public int getNivel() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        // Defaults to 1 when no level is stored.
        return ajustes.getInt("nivel",1);
    }

    @JavascriptInterface
    public void setNivel() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        // Reads, increments and writes back. On a fresh install the read gets the default 1 and 2
        // is stored, and the next call stores 3.
        int nivel = ajustes.getInt("nivel", 1);
        nivel++;
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putInt("nivel",nivel);
        editor.commit();  
    }

    @JavascriptInterface
    public boolean getPlanta1() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        // Each plantaN flag defaults to false and its matching setter only writes true, so the
        // seven keys planta1 to planta7 each record a one-way flag.
        return ajustes.getBoolean("planta1",false);
    }

    @JavascriptInterface
    public void setPlanta1() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putBoolean("planta1",true);
        editor.commit();  
    }

    @JavascriptInterface
    public boolean getPlanta2() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        return ajustes.getBoolean("planta2",false);
    }

    @JavascriptInterface
    public void setPlanta2() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putBoolean("planta2",true);
        editor.commit();  
    }

    @JavascriptInterface
    public boolean getPlanta3() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        return ajustes.getBoolean("planta3",false);
    }

    @JavascriptInterface
    public void setPlanta3() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putBoolean("planta3",true);
        editor.commit();  
    }

    @JavascriptInterface
    public boolean getPlanta4() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        return ajustes.getBoolean("planta4",false);
    }

    @JavascriptInterface
    public void setPlanta4() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putBoolean("planta4",true);
        editor.commit();  
    }

    @JavascriptInterface
    public boolean getPlanta5() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        return ajustes.getBoolean("planta5",false);
    }

    @JavascriptInterface
    public void setPlanta5() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putBoolean("planta5",true);
        editor.commit();  
    }

    @JavascriptInterface
    public boolean getPlanta6() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        return ajustes.getBoolean("planta6",false);
    }

    @JavascriptInterface
    public void setPlanta6() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putBoolean("planta6",true);
        editor.commit();  
    }

    @JavascriptInterface
    public boolean getPlanta7() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        return ajustes.getBoolean("planta7",false);
    }

    @JavascriptInterface
    public void setPlanta7() {
        SharedPreferences ajustes = MainActivity.mContext.getSharedPreferences("hidatoWorld",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = ajustes.edit();
        editor.putBoolean("planta7",true);
        editor.commit();  
    }
}
