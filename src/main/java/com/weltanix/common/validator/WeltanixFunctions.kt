/*
 * Wraps text in RSA public-key encryption or plain Base64 encoding. encrypt builds a public key
 * from a Base64 modulus and a Base64 exponent. It encrypts the text's bytes with PKCS#1 v1.5
 * padding and returns single-line Base64 behind a fixed prefix. crypt and decrypt use no key; they
 * only Base64-encode and decode UTF-8 text.
 */
package com.weltanix.common.validator

import android.util.Base64
import java.math.BigInteger
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher

class WeltanixFunctions{

    // RSA-encrypts with the Base64 modulus in key (the system property weltanix.rsa.key, when set, before the
    // built-in one) and exponent "AQAB"; result is prefixed with "CMK__"
    fun encrypt(
        plainText: String,
        key: String = System.getProperty("weltanix.rsa.key") ?: "2OGYnY+irNAv/n7CC08FBesnlmQOl+ncHV8k/kEFmfnY7jt3V5lT7h09Z2nGv81K305UAQFuUvvOm/wYjZL3DY50lhraMJFQmZISseIAtjwUtj2DKJEa7v1OBcrlr2JKP9wLqdxPzExerI22Fog9RBIAtw01TL9ZFSaCqJ2XSe1ZPHgJIpQXywKi7T070lCn+soVWpZCHNzfC9DlISwF3yrc9g6F5ol2vH9WgPFzepj/FaYl40JjwLaSCDD/EuLn2czx3d/aSp7CvfUhWh7HGM23w/NJwqUMQAUN18RRLLMaeQhweH6e9mFwVPMHA7EBiuEhiVQUQ2mSJfV3adMXMw=="
    ): String {

        val modulusBytes = Base64.decode(key.toByteArray(), Base64.DEFAULT)
        // Signum 1 reads the bytes as unsigned, so a set high bit cannot make the modulus
        // negative.
        val modulus = BigInteger(1, modulusBytes)

        val exponentBytes = Base64.decode("AQAB".toByteArray(), Base64.DEFAULT)
        val exponent = BigInteger(1, exponentBytes)

        val factory = KeyFactory.getInstance("RSA")
        val publicKey = factory.generatePublic(RSAPublicKeySpec(modulus, exponent))

        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val keyPublic = publicKey as RSAPublicKey

        cipher.init(Cipher.ENCRYPT_MODE, keyPublic)

        // With this padding, input longer than the modulus length in bytes minus 11 makes doFinal
        // throw.
        val encryptedBytes = cipher.doFinal(plainText.toByteArray())
        val encrypted: String =
            (Base64.encode(encryptedBytes, Base64.DEFAULT)).toString(Charsets.UTF_8)
        val c = "CMK__"
        // Base64.DEFAULT breaks lines; removing the line separator leaves one line.
        return c + encrypted.replace(System.getProperty("line.separator").toString(), "")
    }

    /**
     * Reversible encoding only, with DEFAULT's line breaks kept, e.g. "abc" gives "YWJj" plus a
     * newline.
     */
    fun crypt(value: String): String = value.toByteArray().let {
        Base64.encode(it, Base64.DEFAULT)
    }.let {
       String(it)
    }

    fun decrypt(value: String) : String = value.toByteArray().let {
        // Input that is not valid Base64 makes decode throw IllegalArgumentException.
        return String(Base64.decode(it, Base64.DEFAULT))
    }
}
