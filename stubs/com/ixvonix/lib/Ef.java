// Stand-in for Firebase Crashlytics' cached settings file (renamed Ef): b, the file.
package com.ixvonix.lib;

import java.io.File;

public final class Ef {
    public final File b;

    public Ef(File b) {
        this.b = b;
    }
}
