/*
 * Decrypts a Base64 body with RSA, using a Base64 PKCS#8 private key taken from the key argument.
 * Both are decoded, and the whole body goes through the given transformation in one doFinal call.
 */
package net.lorrevio.dsf.data.secret.algorithm.decrypt;

import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;
import net.lorrevio.dsf.data.secret.algorithm.key.RSAKey;
import net.lorrevio.dsf.data.secret.algorithm.key.SecretKey;

import static java.nio.charset.StandardCharsets.UTF_8;

@AllArgsConstructor
public class RSABodyDecrypt implements BodyDecrypt {
    private final String transformation;

    @Override
    @SneakyThrows
    public String decryptBody(final String body, final SecretKey secretKey) {
        // The key argument must be an RSAKey; only its private key is read.
        byte[] key = Base64.getDecoder().decode(((RSAKey) secretKey).getPrivateKey());
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE,
                KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key)));
        // One doFinal means the body must be a single RSA block. With PKCS#1 padding a 2048-bit
        // key allows at most 245 plaintext bytes.
        return new String(cipher.doFinal(Base64.getDecoder().decode(body)), UTF_8);
    }
}
