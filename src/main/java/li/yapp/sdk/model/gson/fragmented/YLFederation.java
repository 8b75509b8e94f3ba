/*
 * Pairs a service name with the app's id at that service; Name keeps each service's string exactly
 * as it appears in name.
 */
package li.yapp.sdk.model.gson.fragmented;

/**
 * An outside service the app is federated with, and the app's id there.
 */
public class YLFederation {
    public enum Name {
        KARTE("karte");

        public final String value;

        Name(String value) {
            this.value = value;
        }
    }

    public String name = "";
    public String id = "";
}
