/*
 * Builds an AES request decryptor by storing the given key and an AESBodyDecrypt made from the
 * transformation string, which decryptBody then uses.
 */
package net.lorrevio.dsf.data.secret.algorithm;

import net.lorrevio.dsf.data.secret.algorithm.decrypt.AESBodyDecrypt;
import net.lorrevio.dsf.data.secret.algorithm.key.SecretKey;

public class RequestAESDecrypt extends AbstractRequestDecrypt {
    public RequestAESDecrypt(String transformation, SecretKey secretKey) {
        this.secretKey = secretKey;
        this.bodyDecrypt = new AESBodyDecrypt(transformation);
    }
}
