/*
 * Base of parsed responses: it pairs the parsed content with the HTTP response it came from, and
 * subclasses define signature().
 */
package li.yapp.sdk.model.gson;

import okhttp3.Response;

/**
 * Root of a parsed feed response. signature() changes whenever the content changes, so a fresh
 * copy can be told apart from a cached one.
 */
public abstract class YLCommonJSON {
    /**
     * transient keeps Gson from reading or writing this field; it stays null until setResponse is
     * called.
     */
    private transient Response response;

    public abstract String signature();

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
