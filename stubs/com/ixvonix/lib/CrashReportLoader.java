// Stand-in for the Facebook SDK's instrument-data reader, which the app's crash-report upload
// uses: only load is here.
package com.ixvonix.lib;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportLoader {
    private CrashReportLoader() {
    }

    /** Reads the report saved in file; a file that can't be read or parsed gives an invalid one. */
    public static CrashReport load(File file) {
        JSONObject json = null;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            json = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            json = null;
        }
        return new CrashReport(file, json);
    }
}
