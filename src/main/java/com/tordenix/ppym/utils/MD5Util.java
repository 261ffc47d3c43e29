/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 upper-case hex
 * characters.
 */
package com.tordenix.ppym.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hex text.
 */
public class MD5Util {

    /**
     * The MD5 of the UTF-8 bytes of the text, as 32 hex digits (upper case); "" for null.
     */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // & 0xff turns the signed byte into 0..255, so -1 prints as FF rather than
                // sign-extended. %02X pads a value such as 10 to 0A.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this failure is rethrown unchecked rather
            // than declared.
            throw new IllegalStateException(e);
        }
    }
}
