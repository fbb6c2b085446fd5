/*
 * Wraps one private SharedPreferences file that holds the chosen card index, a message and sender
 * name, an add-count flag and a device token. Every write commits synchronously. A value saved
 * before another activity starts is therefore readable there through a new instance.
 */
package com.vallemex.valentineday;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharePreference {
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private static final String PREF_NAME = "Patient_Details";
    private static final String MESSAGE_KEY = "message";
    private static final String NAME_KEY = "name";
    private static final String POSITION_KEY = "position";
    private static final String OCCASION_KEY = "occasion";
    private static final String ADD_KEY = "addcount";

    @SuppressLint("CommitPrefEdits")
    public  SharePreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor per instance, reused by the save methods; each commit applies every pending
        // put made on it.
        editor = pref.edit();
    }
    public  void saveMessage(String message,String name){
        editor.putString(MESSAGE_KEY, message);
        editor.putString(NAME_KEY, name);
        editor.commit();
    }
    /**
     * Stores "1" as a string. getAddCount returns "" when nothing is stored, so callers compare
     * against "1".
     */
    public  void saveAddCount(){
        editor.putString(ADD_KEY, "1");

        editor.commit();
    }
    public void saveCardPosition(int position){
        editor.putInt(POSITION_KEY, position);
        editor.commit();
    }

    /**
     * Both values are null if never saved or after clearMessage.
     */
    public HashMap<String, String> getMessage() {
        final HashMap<String, String> saved = new HashMap<>();
        saved.put(MESSAGE_KEY, pref.getString(MESSAGE_KEY, null));
        saved.put(NAME_KEY, pref.getString(NAME_KEY, null));
        System.out.println("ShareMessage"+pref.getString(OCCASION_KEY, null)+"  "+pref.getString(MESSAGE_KEY, null));
        return saved;
    }
    public int getPosition(){
        // Defaults to 0, so when nothing has been saved the first card is used.
        return  pref.getInt(POSITION_KEY, 0);
    }
    public  void clearMessage(){
        editor = pref.edit();
        // Each key is removed through its own fresh editor and committed separately.
        pref.edit().remove(MESSAGE_KEY).commit();
        pref.edit().remove(NAME_KEY).commit();
    }
    public String getAddCount(){
        return pref.getString(ADD_KEY,"");
    }
    public void storeRegIdInPref(String token) {
        // Uses a local editor rather than the shared field, and stores the token under the key
        // DeviceToken.
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("DeviceToken", token);
        editor.commit();
    }

}
