// Stand-in for the Zendesk SDK's Identity: who files support requests.
package zendesk.core;

/** Who files support requests. */
public interface Identity {
}
