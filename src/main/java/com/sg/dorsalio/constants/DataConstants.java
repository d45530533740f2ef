/*
 * Eager singleton that rebuilds the logged-in user's LoginResponseModel from JSON stored under
 * LOGIN_DATA in shared preferences.
 */
package com.sg.dorsalio.constants;

import com.google.gson.Gson;
import com.sg.dorsalio.models.LoginResponseModel;
import com.sg.dorsalio.utils.MySharedPreference;

public class DataConstants {
    private static final DataConstants ourInstance = new DataConstants();

    private DataConstants() {
    }

    public static DataConstants getInstance() {
        return ourInstance;
    }

    /**
     * Parses on every call, so each call returns a new object and edits to it are not saved back.
     */
    public LoginResponseModel getLoginResponseModel(){
        return new Gson().fromJson(MySharedPreference.getInstance().getStringData(SharedPrefsConstants.LOGIN_DATA), LoginResponseModel.class);
    }
}
