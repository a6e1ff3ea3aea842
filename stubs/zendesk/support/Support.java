// Stand-in for the Zendesk SDK's Support object. This stand-in files nothing anywhere: each upload answers at once with a
// token made from the file's name, and each request is answered at once as filed.
package zendesk.support;

/** The support SDK's entry point. */
public final class Support {
    public static final Support INSTANCE = new Support();

    private int filed;

    private final ProviderStore store = new ProviderStore() {
        @Override
        public RequestProvider requestProvider() {
            return (request, callback) -> {
                filed++;
                callback.onSuccess(new Request("request-" + filed));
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
