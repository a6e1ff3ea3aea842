/*
 * Static one-line wrappers over the Android credential-provider API: each either constructs a
 * request, entry, app info or response builder from its arguments, or forwards one entry or
 * setting to a given builder, which is changed in place. Three methods have empty bodies and do
 * nothing.
 */
package com.ixvonix.lib;

import android.app.slice.Slice;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CreateEntry;
import android.service.credentials.CredentialEntry;
import android.service.credentials.RemoteEntry;

public abstract class CredentialFactory {
    public static void noOp() {
    }

    /**
     * Adds to a get-credential response builder; it must be called before that builder builds its
     * response.
     */
    public static void addAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }

    public static void addAuthenticationAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAuthenticationAction(action);
    }

    public static void addCreateEntry(BeginCreateCredentialResponse.Builder builder, CreateEntry createEntry) {
        builder.addCreateEntry(createEntry);
    }

    public static void addCredentialEntry(BeginGetCredentialResponse.Builder builder, CredentialEntry credentialEntry) {
        builder.addCredentialEntry(credentialEntry);
    }

    /**
     * Bundles the requested credential type, its request data and the calling app's identity into
     * one request object.
     */
    public static BeginCreateCredentialRequest createBeginCreateRequest(String type, Bundle bundle, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, bundle, callingAppInfo);
    }

    /**
     * Identifies a calling app by package name and signing info, with origin passed through as
     * given.
     */
    public static CallingAppInfo createCallingAppInfo(String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    /**
     * The create and remote entries take their whole content from the Slice passed in.
     */
    public static CreateEntry createCreateEntry(Slice slice) {
        return new CreateEntry(slice);
    }

    public static RemoteEntry createRemoteEntry(Slice slice) {
        return new RemoteEntry(slice);
    }

    public static BeginCreateCredentialResponse.Builder newCreateResponseBuilder() {
        return new BeginCreateCredentialResponse.Builder();
    }

    public static void emptyHook() {
    }

    public static void setCallingAppInfo(BeginGetCredentialRequest.Builder builder, CallingAppInfo callingAppInfo) {
        builder.setCallingAppInfo(callingAppInfo);
    }

    /**
     * Sets, rather than adds, the single remote entry of a create response;
     * setRemoteCredentialEntry below does the same for a get response.
     */
    public static void setRemoteCreateEntry(BeginCreateCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCreateEntry(remoteEntry);
    }

    public static void setRemoteCredentialEntry(BeginGetCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCredentialEntry(remoteEntry);
    }

    public static void placeholder() {
    }
}
