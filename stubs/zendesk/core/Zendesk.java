// Stand-in for the Zendesk SDK's Zendesk core object: holds the identity requests are filed under.
package zendesk.core;

/** The SDK's core: the identity requests are filed under. */
public final class Zendesk {
    public static final Zendesk INSTANCE = new Zendesk();

    private Identity identity;

    private Zendesk() {
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
