// Stand-in for the Zendesk SDK's UploadProvider: uploads attachments.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.io.File;

/** Uploads request attachments. */
public interface UploadProvider {
    void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback);
}
