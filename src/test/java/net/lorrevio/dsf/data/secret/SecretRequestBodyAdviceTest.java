/*
 * Checks the request decryption path. An AES round trip goes through the Spring-managed advice, an
 * RSA round trip goes straight through the decryptor, and the supports gating is tested on
 * hand-built settings. The AES test encrypts with the same key given in the test properties and
 * lays out the bytes the way AESBodyDecrypt expects to read them.
 */
package net.lorrevio.dsf.data.secret;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.lorrevio.dsf.data.secret.advice.SecretRequestBodyAdvice;
import net.lorrevio.dsf.data.secret.algorithm.RequestRSADecrypt;
import net.lorrevio.dsf.data.secret.algorithm.key.RSAKey;
import net.lorrevio.dsf.data.secret.configuration.property.SecretProperties;
import net.lorrevio.dsf.data.secret.model.SecretHttpMessage;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

@SpringBootTest(properties = {"lorrevio.secret.aes.enabled=true", "lorrevio.secret.aes.key=0123456789abcdef",
        "lorrevio.secret.aes.associated-data="})
class SecretRequestBodyAdviceTest {
    // The empty nested application gives SpringBootTest a configuration that scans this package
    // and its subpackages, which is where the advice and its settings live.
    @SpringBootApplication
    static class Application {
    }

    @Autowired
    SecretRequestBodyAdvice advice;

    @Test
    void aesBodyArrivesDecrypted() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(UTF_8), "AES"),
                new GCMParameterSpec(128, new byte[12]));
        // 12 nonce bytes + 2 plaintext bytes + 16 tag bytes = 30.
        byte[] data = new byte[12 + 2 + 16];
        // Ciphertext and tag are written from offset 12, so the first 12 bytes stay equal to the
        // nonce given to init.
        cipher.doFinal("{}".getBytes(UTF_8), 0, 2, data, 12);
        SecretHttpMessage message = new SecretHttpMessage(new ByteArrayInputStream(Base64.getEncoder().encode(data)), null);
        // Null parameter, type, converter and headers are fine here, because beforeBodyRead only
        // reads the body and copies the headers.
        assertEquals("{}", new String(advice.beforeBodyRead(message, null, null, null).getBody().readAllBytes(), UTF_8));
    }

    @Test
    void rsaBodyDecrypts() throws Exception {
        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
        String body = Base64.getEncoder().encodeToString(cipher.doFinal("{}".getBytes(UTF_8)));
        String privateKey = Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded());
        // Only the private key slot is filled, mirroring how the advice builds its RSA key.
        RSAKey key = new RSAKey(null, privateKey, null, null);
        assertEquals("{}", new RequestRSADecrypt("RSA/ECB/PKCS1Padding", key).decryptBody(body));
    }

    @Test
    void bodyPassesThroughWhenOff() {
        SecretProperties properties = new SecretProperties();
        SecretRequestBodyAdvice off = new SecretRequestBodyAdvice(properties);
        // With freshly constructed settings the advice must not apply.
        assertFalse(off.supports(null, null, null));
        properties.getRsa().setEnabled(true);
        properties.setEnabled(false);
        // Enabling RSA is not enough while the global flag is off, because supports checks that
        // flag first.
        assertFalse(off.supports(null, null, null));
    }
}
