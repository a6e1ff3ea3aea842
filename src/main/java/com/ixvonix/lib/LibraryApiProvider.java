package com.ixvonix.lib;

/** Hands out the one gallery list source. */
public final class LibraryApiProvider {
    private static final LibraryPagedListApi API = new LibraryPagedListApi();

    private LibraryApiProvider() {
    }

    public static LibraryPagedListApi getApi() {
        return API;
    }
}
