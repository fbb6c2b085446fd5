package com.vallemex.valentineday;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Wraps one private preferences file. Every write commits synchronously.
 */
public class SharePreference {
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private static final String PREF_NAME = "Patient_Details";
    private static final String Message_Key = "message";
    private static final String Name_Key = "name";
    private static final String Position_Key = "position";
    private static final String Occasion_Key = "occasion";
    private static final String Add_Key = "addcount";

    /**
     * The editor from the constructor is reused by the put methods. The annotation silences lint
     * about edit() having no commit here.
     */
    @SuppressLint("CommitPrefEdits")
    public  SharePreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }
    public  void messageGet(String message,String name){
        editor.putString(Message_Key, message);
        editor.putString(Name_Key, name);
        editor.commit();
    }
    /**
     * Stores "1" as a string. getaddCount returns "" when nothing is stored, so callers compare
     * against "1".
     */
    public  void countGet(){
        editor.putString(Add_Key, "1");

        editor.commit();
    }
    /**
     * Despite its name, this writes the position.
     */
    public void getCardPosition(int postion){
        editor.putInt(Position_Key, postion);
        editor.commit();
    }

    /**
     * Both values are null if never saved or after clearmessage.
     */
    public HashMap<String, String> getMessage() {
        final HashMap<String, String> get = new HashMap<>();
        get.put(Message_Key, pref.getString(Message_Key, null));
        get.put(Name_Key, pref.getString(Name_Key, null));
        System.out.println("ShareMessage"+pref.getString(Occasion_Key, null)+"  "+pref.getString(Message_Key, null));
        return get;
    }
    public int getPostion(){
        // Returns 0, the first card, when no position is stored.
        return  pref.getInt(Position_Key, 0);
    }
    public  void clearmessage(){
        // Each removal uses its own editor and commit, and the shared editor is replaced as well.
        editor = pref.edit();
        pref.edit().remove(Message_Key).commit();
        pref.edit().remove(Name_Key).commit();
    }
    public String getaddCount(){
        return pref.getString(Add_Key,"");
    }
    public void storeRegIdInPref(String token) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("DeviceToken", token);
        editor.commit();
    }

}
