// Stand-in for Huawei AGConnect remote config's ConfigValues (not served): the values one
// AGConnectConfig.fetch() delivered, handed back to AGConnectConfig.apply(). The project reads
// nothing from it directly.
package com.huawei.agconnect.remoteconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigValues {

    private final Map<String, String> values;

    ConfigValues(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    Map<String, String> values() {
        return values;
    }
}
