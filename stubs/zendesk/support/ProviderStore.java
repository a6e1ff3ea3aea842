// Stand-in for the Zendesk SDK's ProviderStore: hands out the request and upload providers.
package zendesk.support;

/** Hands out the providers of the support SDK. */
public interface ProviderStore {
    RequestProvider requestProvider();

    UploadProvider uploadProvider();
}
