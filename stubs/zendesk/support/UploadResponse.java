// Stand-in for the Zendesk SDK's UploadResponse: the token of an uploaded attachment.
package zendesk.support;

/** The answer to an upload: the token a request names the attachment by. */
public final class UploadResponse {
    private final String token;

    public UploadResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
