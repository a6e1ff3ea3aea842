// Stand-in for the Zendesk SDK's RequestProvider: files requests.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

/** Files support requests. */
public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);
}
