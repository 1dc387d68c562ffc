/*
 * Decrypts a Base64 body with AES-GCM. The decoded bytes must hold a 12-byte nonce first, then the
 * ciphertext with its 128-bit tag; the key and associated data come from the AES settings.
 */
package net.lorrevio.dsf.data.secret.algorithm.decrypt;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;
import net.lorrevio.dsf.data.secret.algorithm.key.SecretKey;
import net.lorrevio.dsf.data.secret.configuration.property.AESProperties;

import static java.nio.charset.StandardCharsets.UTF_8;

@AllArgsConstructor
public class AESBodyDecrypt implements BodyDecrypt {
    private final String transformation;

    @Override
    @SneakyThrows
    public String decryptBody(final String body, final SecretKey secretKey) {
        // The key argument must really be an AESProperties instance, or the cast throws
        // ClassCastException.
        AESProperties aes = (AESProperties) secretKey;
        byte[] data = Base64.getDecoder().decode(body);
        Cipher cipher = Cipher.getInstance(transformation);
        // The UTF-8 bytes of the key string are the raw AES key, so they must be 16, 24 or 32
        // bytes long; the nonce is bytes 0 to 11 of the decoded body.
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(aes.getKey().getBytes(UTF_8), "AES"),
                new GCMParameterSpec(128, data, 0, 12));
        // The associated data must match what the sender authenticated, or doFinal fails the tag
        // check.
        cipher.updateAAD(aes.getAssociatedData().getBytes(UTF_8));
        // For example, 30 decoded bytes give 18 bytes from offset 12: 2 plaintext bytes plus the
        // 16-byte tag.
        return new String(cipher.doFinal(data, 12, data.length - 12), UTF_8);
    }
}
