/*
 * Reads and writes the crash session id through a CallbackHolder that both caches values and owns
 * the SessionFileStore. Both methods synchronize on that holder, so a read cannot overlap a write.
 */
package com.ixvonix.lib;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SessionIdStore {
   public final CrashCore crashlyticsCore;
   public final CallbackHolder sessionCache;

   public SessionIdStore(CrashCore crashlyticsCore, SessionFileStore fileStore) {
      this.crashlyticsCore = crashlyticsCore;
      this.sessionCache = new CallbackHolder(fileStore);
   }

   public final String readSessionId(String directoryName) {
      CallbackHolder cache = this.sessionCache;
      String sessionId;
      synchronized(cache) {
         // When the cached payload equals directoryName, the cached extra is returned without
         // touching disk.
         if(Objects.equals((String)cache.payload, directoryName)) {
            sessionId = (String)cache.extra;
         } else {
            SessionFileStore fileStore = (SessionFileStore)cache.owner;
            com.facebook.internal.M filter = CallbackHolder.ASSERT_LOGGER;
            File directory = new File(fileStore.rootDir, directoryName);
            // Creates the directory first, so it exists before it is listed.
            directory.mkdirs();
            List files = SessionFileStore.sessionFiles(directory.listFiles(filter));
            if(files.isEmpty()) {
               Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
               sessionId = null;
            } else {
               // Takes the smallest file by the DEFAULT_CALLBACKS ordering and drops the first
               // four characters of its name, so "abcd1234" gives "1234".
               sessionId = ((File)Collections.min(files, CallbackHolder.DEFAULT_CALLBACKS)).getName().substring(4);
            }
         }
      }

      return sessionId;
   }

   public final void writeSessionId(String sessionId) {
      CallbackHolder cache = this.sessionCache;
      synchronized(cache) {
         // Writes only when the id differs from the cached payload, so repeating the same id does
         // no file work; the cache is updated after the write.
         if(!Objects.equals((String)cache.payload, sessionId)) {
            CallbackHolder.persistSessionId((SessionFileStore)cache.owner, sessionId, (String)cache.extra);
            cache.payload = sessionId;
         }
      }

   }
}
