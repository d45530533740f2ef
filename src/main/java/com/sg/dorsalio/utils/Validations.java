package com.sg.dorsalio.utils;

import android.content.Context;
import android.util.Patterns;

/**
 * Input checks that tell the user what is wrong.
 */
public class Validations {

    /**
     * Shows messageResId and answers false when email is not a valid address.
     */
    public static boolean validateEmailID(String email, Context context, int messageResId) {
        // email must not be null, because matcher(null) throws. matches() needs the whole text to
        // be an address, so surrounding spaces fail.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Utils.showToast(context, context.getString(messageResId));
            return false;
        }
        return true;
    }
}
