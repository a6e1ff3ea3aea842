// Stand-in for the Zendesk SDK's AnonymousIdentity: a name and an email, no account.
package zendesk.core;

/** An identity made of a name and an email, without an account. */
public final class AnonymousIdentity implements Identity {
    public final String name;
    public final String email;

    AnonymousIdentity(String name, String email) {
        this.name = name;
        this.email = email;
    }

    /** Builds an anonymous identity. */
    public static final class Builder {
        private String name;
        private String email;

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(name, email);
        }
    }
}
