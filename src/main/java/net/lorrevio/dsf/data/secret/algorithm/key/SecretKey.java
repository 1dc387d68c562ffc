/*
 * Empty base type, so both key and property objects can be passed to BodyDecrypt.
 */
package net.lorrevio.dsf.data.secret.algorithm.key;

public abstract class SecretKey {
}
