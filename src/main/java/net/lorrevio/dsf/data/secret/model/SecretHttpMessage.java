/*
 * Implements HttpInputMessage over a given body stream and headers, so a replacement body can be
 * handed on with its headers.
 */
package net.lorrevio.dsf.data.secret.model;

import java.io.InputStream;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;

@NoArgsConstructor
@AllArgsConstructor
public class SecretHttpMessage implements HttpInputMessage {
    private InputStream body;
    private HttpHeaders httpHeaders;

    /**
     * Returns the stored stream as is; it is null after the no-argument constructor.
     */
    @Override
    public InputStream getBody() {
        return body;
    }

    @Override
    public HttpHeaders getHeaders() {
        return httpHeaders;
    }
}
