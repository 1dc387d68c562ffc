/*
 * Decrypts incoming request bodies before Spring MVC converts them into controller arguments.
 * supports turns the advice on only when the global flag and at least one of the AES or RSA flags
 * are set. beforeBodyRead reads the whole body as UTF-8 text and decrypts it with AES when that is
 * enabled, otherwise with RSA. It then hands the plain text on in a new message that keeps the
 * original headers.
 */
package net.lorrevio.dsf.data.secret.advice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Type;

import lombok.AllArgsConstructor;
import net.lorrevio.dsf.data.secret.algorithm.AbstractRequestDecrypt;
import net.lorrevio.dsf.data.secret.algorithm.RequestAESDecrypt;
import net.lorrevio.dsf.data.secret.algorithm.RequestRSADecrypt;
import net.lorrevio.dsf.data.secret.algorithm.key.RSAKey;
import net.lorrevio.dsf.data.secret.configuration.property.SecretProperties;
import net.lorrevio.dsf.data.secret.model.SecretHttpMessage;
import org.springframework.core.MethodParameter;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdviceAdapter;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 请求体解密
 */
@ControllerAdvice
@AllArgsConstructor
public class SecretRequestBodyAdvice extends RequestBodyAdviceAdapter {
    private final SecretProperties secretProperties;

    @Override
    public boolean supports(MethodParameter methodParameter, Type targetType,
            Class<? extends HttpMessageConverter<?>> converterType) {
        return secretProperties.isEnabled()
                && (secretProperties.getAes().isEnabled() || secretProperties.getRsa().isEnabled());
    }

    @Override
    public HttpInputMessage beforeBodyRead(HttpInputMessage inputMessage, MethodParameter parameter, Type targetType,
            Class<? extends HttpMessageConverter<?>> converterType) throws IOException {
        // The whole stream is read into memory because the body is Base64 text that must be
        // decrypted as one complete unit.
        String body = new String(inputMessage.getBody().readAllBytes(), UTF_8);
        // AES wins when both algorithms are enabled. The RSA key carries only the configured
        // private key, with its other three slots null.
        AbstractRequestDecrypt decrypt = secretProperties.getAes().isEnabled()
                ? new RequestAESDecrypt("AES/GCM/NoPadding", secretProperties.getAes())
                : new RequestRSADecrypt("RSA/ECB/PKCS1Padding",
                        new RSAKey(null, secretProperties.getRsa().getPrivateKey(), null, null));
        // The decrypted text is re-encoded as UTF-8 and served from memory, so the converter reads
        // plain text as if the client had sent it. Headers are passed through unchanged.
        return new SecretHttpMessage(new ByteArrayInputStream(decrypt.decryptBody(body).getBytes(UTF_8)),
                inputMessage.getHeaders());
    }
}
