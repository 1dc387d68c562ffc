/*
 * Builds an RSA request decryptor by storing the given key and an RSABodyDecrypt made from the
 * transformation string, which decryptBody then uses.
 */
package net.lorrevio.dsf.data.secret.algorithm;

import net.lorrevio.dsf.data.secret.algorithm.decrypt.RSABodyDecrypt;
import net.lorrevio.dsf.data.secret.algorithm.key.SecretKey;

public class RequestRSADecrypt extends AbstractRequestDecrypt {
    public RequestRSADecrypt(String transformation, SecretKey secretKey) {
        this.secretKey = secretKey;
        this.bodyDecrypt = new RSABodyDecrypt(transformation);
    }
}
