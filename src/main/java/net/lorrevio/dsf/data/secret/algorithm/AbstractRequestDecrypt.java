/*
 * Decrypts a request body by passing it, with the stored key, to the stored body decryptor.
 */
package net.lorrevio.dsf.data.secret.algorithm;

import lombok.Data;
import net.lorrevio.dsf.data.secret.algorithm.decrypt.BodyDecrypt;
import net.lorrevio.dsf.data.secret.algorithm.key.SecretKey;

@Data
public abstract class AbstractRequestDecrypt {
    SecretKey secretKey;
    BodyDecrypt bodyDecrypt;

    public String decryptBody(String body) {
        // A subclass constructor must set bodyDecrypt first; if it is null, this call throws
        // NullPointerException.
        return this.bodyDecrypt.decryptBody(body, secretKey);
    }
}
