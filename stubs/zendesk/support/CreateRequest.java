// Stand-in for the Zendesk SDK's CreateRequest: the request to file.
package zendesk.support;

import java.util.List;

/** A support request to file: subject, description, custom fields and attachment tokens. */
public final class CreateRequest {
    private String subject;
    private String description;
    private List<CustomField> customFields;
    private List<String> attachments;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getAttachments() {
        return attachments;
    }
}
