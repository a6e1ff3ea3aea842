package com.ixvonix.lib;

import java.io.File;
import java.util.List;

import zendesk.core.Callback;

/** Receives the files made from picked content addresses. */
public abstract class FilesCallback extends Callback<List<File>> {
}
