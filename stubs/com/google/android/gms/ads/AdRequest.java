// Stand-in for the ads SDK's ad request (not served here). No ad network is reached: a built
// request is logged under the tag "AdRequest" with the extras it would send.
package com.google.android.gms.ads;

import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {

    /**
     * Only logs each network's extras, whereas the SDK's request keeps them to load an ad.
     */
    private AdRequest(Map<String, Bundle> networkExtras) {
        for (Map.Entry<String, Bundle> extras : networkExtras.entrySet()) {
            StringBuilder line = new StringBuilder(extras.getKey());
            for (String key : extras.getValue().keySet()) {
                line.append(' ').append(key).append('=').append(extras.getValue().get(key));
            }
            Log.i("AdRequest", line.toString());
        }
    }

    public static class Builder {

        private final Map<String, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass.getSimpleName(), networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
