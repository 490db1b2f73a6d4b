/*
 * Part of the backend stand-in (see BackendServer): its own RSA key pair, made at start. The app
 * encrypts passwords and card numbers for the maker's server ("CMK__" + Base64 of RSA/ECB/PKCS1Padding
 * with exponent AQAB); pointed here, it encrypts them with this key (the modulus is handed to the app
 * by BackendServer.useForApp), so they can be read back.
 */
package com.weltanix.stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;

final class Rsa {
    static final String PREFIX = "CMK__";

    private final KeyPair pair;

    Rsa() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4));
            pair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public modulus in Base64 (unsigned big-endian bytes), the form the app's key setting takes. */
    String modulus() {
        byte[] bytes = ((RSAPublicKey) pair.getPublic()).getModulus().toByteArray();
        if (bytes[0] == 0) bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** The plain text of a CMK__ value; any other value (or null) is returned as it came. */
    String reveal(String value) {
        if (value == null || !value.startsWith(PREFIX)) return value;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(value.substring(PREFIX.length())));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw BackendServer.HttpError.badRequest("an encrypted value could not be read");
        }
    }
}
