// Stand-in for the Zendesk SDK's CustomField: one id and value set on a request.
package zendesk.support;

/** One custom field of a request: its id and value. */
public final class CustomField {
    public final Long id;
    public final Object value;

    public CustomField(Long id, Object value) {
        this.id = id;
        this.value = value;
    }
}
