/*
 * Strategy contract that takes a body string and a key and returns a string.
 */
package net.lorrevio.dsf.data.secret.algorithm.decrypt;

import net.lorrevio.dsf.data.secret.algorithm.key.SecretKey;

public interface BodyDecrypt {
    String decryptBody(final String body,
                       final SecretKey secretKey);
}
