package com.ixvonix.lib;

/** The support chat's attachment menu: pick a document, pick media, or take a photo. */
public interface AttachmentMenuListener {
    void onSelectDocumentClicked();

    void onSelectMediaClicked();

    void onTakePhotoClicked();
}
