/*
 * Binds the lorrevio.secret.aes settings into a Spring bean that is itself a SecretKey, so it can
 * go straight to a body decryptor.
 */
package net.lorrevio.dsf.data.secret.configuration.property;

import lombok.Data;
import net.lorrevio.dsf.data.secret.algorithm.key.SecretKey;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * AES 配置类
 */
@Component
@ConfigurationProperties(prefix = "lorrevio.secret.aes")
@Data
public class AESProperties extends SecretKey {
    /**
     * Bound from lorrevio.secret.aes.enabled and false unless set.
     */
    private boolean enabled;
    /**
     * Bound from lorrevio.secret.aes.key and null unless set.
     */
    private String key;
    /**
     * Spring's relaxed binding also accepts the associated-data form of this name.
     */
    private String associatedData;
}
