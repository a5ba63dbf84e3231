// Stand-in for the GMS/HMS adapter's RemoteMessage (generated adapter code, served by no registry):
// a push message with its data, as a test or run hands it in.
package org.xms.f.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
