package net.lorrevio.dsf.data.secret.configuration.property;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * AES 配置类
 */
@Component
@ConfigurationProperties(prefix = "lorrevio.secret.aes")
@Data
public class AESProperties {
    /**
     * Bound from lorrevio.secret.aes.enabled and false unless set.
     */
    private boolean enabled;
    private String key;
    private String associatedData;
}
