// Stand-in for Firebase Installations: one random id for this process, and a token made from it;
// both are answered at once.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations implements FirebaseInstallationsApi {
    private final String id = UUID.randomUUID().toString();

    @Override
    public Task<String> getId() {
        return Tasks.forResult(id);
    }

    @Override
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        final String token = "token-" + id;
        return Tasks.forResult(new InstallationTokenResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
