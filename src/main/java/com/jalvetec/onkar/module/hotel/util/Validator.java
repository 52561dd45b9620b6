/*
 * Checks a string against Android's built-in email address pattern.
 */
package com.jalvetec.onkar.module.hotel.util;

import android.util.Patterns;

public class Validator {

    public static boolean emailValidator(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
