/*
 * Binds the lorrevio.secret settings: a main switch plus nested aes and rsa sections.
 */
package net.lorrevio.dsf.data.secret.configuration.property;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;
import org.springframework.stereotype.Component;

/**
 * 数据安全
 */
@Component
@ConfigurationProperties(prefix = "lorrevio.secret")
@Data
public class SecretProperties {
    /**
     * Defaults to true, so the feature stays on unless the setting is false.
     */
    private boolean enabled = true;
    /**
     * Created up front, so binding fills this object and getAes is not null when no aes settings
     * are given.
     */
    @NestedConfigurationProperty
    private AESProperties aes = new AESProperties();
    @NestedConfigurationProperty
    private RSAProperties rsa = new RSAProperties();
}
