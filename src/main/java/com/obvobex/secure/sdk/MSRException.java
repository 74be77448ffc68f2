/*
 * Exception with an integer code and a message, set directly or parsed from a JSON error body;
 * getMessage returns the stored text, since none is given to the superclass.
 */
package com.obvobex.secure.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class MSRException extends Exception{

    private String message;
    int code;

    public MSRException(int code,String error){
        this.message = error;
        this.code = code;
    }

    public MSRException(String errorMessage){
        try {
            JSONObject json = new JSONObject(errorMessage);
            this.message = json.getString("message");
            this.code = json.getInt( "code");
        } catch (JSONException e) {
            this.message = "Cannot parse json error message: " + errorMessage;
            this.code = -1;
            Log.e("MSRException","Fails to parse json error message", e);
        }
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
