/*
 * Holds RSA key values as strings, plus a provider class, as a SecretKey. Lombok generates setters
 * that return this for chaining, equality that includes parent fields, and one constructor that
 * takes all four fields.
 */
package net.lorrevio.dsf.data.secret.algorithm.key;

import java.security.Provider;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
public class RSAKey extends SecretKey {
    private String publicKey;
    private String privateKey;
    private String modulus;
    private Class<? extends Provider> providerClass;
}
