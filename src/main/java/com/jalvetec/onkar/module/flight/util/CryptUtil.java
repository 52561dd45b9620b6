package com.jalvetec.onkar.module.flight.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts card and contact fields for transport: AES (ECB, PKCS5 padding) with the app's fixed
 * 128-bit key, UTF-8 text in, Base64 out.
 */
public class CryptUtil {

    /**
     * Must be exactly 16 bytes to give the 128-bit AES key; another length changes the key size or
     * makes init fail.
     */
    private static final byte[] KEY = "JaswcKuqTcrRev69".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // NO_WRAP keeps the Base64 text on one line, with no line breaks inside a field.
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // A null value ends up here too, wrapped like any cipher failure.
            throw new IllegalStateException(e);
        }
    }
}
