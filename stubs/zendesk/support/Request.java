// Stand-in for the Zendesk SDK's Request: a filed request.
package zendesk.support;

/** A filed support request. */
public final class Request {
    private final String id;

    public Request(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
