/*
 * Holds the RSA on/off switch and private key string, bound from the lorrevio.secret.rsa settings;
 * Lombok generates the accessors.
 */
package net.lorrevio.dsf.data.secret.configuration.property;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * RSA 配置类
 */
@Component
@ConfigurationProperties(prefix = "lorrevio.secret.rsa")
@Data
public class RSAProperties {
    private boolean enabled;
    private String privateKey;
}
