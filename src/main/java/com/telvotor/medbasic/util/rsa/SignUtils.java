/*
 * Signs UTF-8 text with SHA1withRSA using a Base64-encoded PKCS#8 private key, and returns the
 * signature as one-line Base64.
 */
package com.telvotor.medbasic.util.rsa;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA 签名
 */
public class SignUtils {

    /**
     * SHA1withRSA 签名
     *
     * @param content    待签名内容（UTF-8）
     * @param privateKey PKCS#8 私钥（Base64）
     * @return Base64 签名，失败时为 null
     */
    public static String sign(String content, String privateKey) {
        try {
            // Base64.DEFAULT decoding accepts keys that contain line breaks.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a malformed key or an unavailable algorithm, is printed and
            // turned into null, so callers must check for null.
            e.printStackTrace();
            return null;
        }
    }
}
