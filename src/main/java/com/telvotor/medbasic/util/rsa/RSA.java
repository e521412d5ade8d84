package com.telvotor.medbasic.util.rsa;

public class RSA {

    // Merchant RSA private key (PKCS#8, Base64)
    private static final String KEY = "YOUR_RSA_PRIVATE_KEY";

    public static String getRsaSha1Sign(String orderInfo) {
        return SignUtils.sign(orderInfo, KEY);
    }

}
