// Stand-in for the Zendesk SDK's Support object. This stand-in files nothing anywhere: each upload answers at once with a
// token made from the file's name, and each request is answered at once as filed and kept in memory.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

/** The support SDK's entry point. */
public final class Support {
    public static final Support INSTANCE = new Support();

    /** The requests filed so far, in order. */
    public final List<CreateRequest> requests = new ArrayList<>();

    private final ProviderStore store = new ProviderStore() {
        @Override
        public RequestProvider requestProvider() {
            return (request, callback) -> {
                requests.add(request);
                callback.onSuccess(new Request("request-" + requests.size()));
            };
        }

        @Override
        public UploadProvider uploadProvider() {
            return (fileName, file, mimeType, callback) -> callback.onSuccess(new UploadResponse("token-" + fileName));
        }
    };

    private Support() {
    }

    /** The providers; null until the SDK is set up, which this stand-in always is. */
    public ProviderStore provider() {
        return store;
    }
}
