/*
 * Drives a two-step login check. onLogIn asks UserAccountHelper for the "type_device_info" record
 * and passes a new instance of this class as the callback, and the answer comes back through
 * onDeviceInfoLoaded or onFail. The loaded record decides which LogInResultHandler method runs:
 * first login, same device, another device or error. Every outcome is logged under the tag "Ek0",
 * but only when Logger2.debugEnabled returns true. The two constructors store the same fields and
 * differ only in argument order.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;

public final class DeviceInfoLogInCallback implements LogInCallback, DeviceInfoCallback {
   public final Context context;
   public final LogInResultHandler callback;

   public DeviceInfoLogInCallback(Context context, LogInResultHandler callback) {
      this.context = context;
      this.callback = callback;
   }

   @Override
   public void onDeviceInfoLoaded(SaveGameBaseData deviceInfo) {
      LogInResultHandler handler = this.callback;
      // A null record means this account has no stored device info yet, so it is handled as the
      // first login.
      if(deviceInfo == null) {
         SyncState state = SyncHelper.state;
         if(((Boolean)Logger2.debugEnabled.invoke()).booleanValue()) {
            Log.d("Ek0", "checkDeviceInfo, first log in");
         }

         handler.onFirstLogIn();
      } else {
         String instanceId;
         if(deviceInfo instanceof SaveGameDeviceInfo) {
            instanceId = ((SaveGameDeviceInfo)deviceInfo).getInstanceId();
            SyncState state = SyncHelper.state;
            // Compares the stored instance id with this device's id; areEqual is null-safe, and
            // any mismatch counts as another device.
            if(Intrinsics.areEqual(instanceId, SyncHelper.deviceInstanceId(this.context))) {
               if(((Boolean)Logger2.debugEnabled.invoke()).booleanValue()) {
                  Log.d("Ek0", "checkDeviceInfo, onLogInOnSameDevice");
               }

               handler.onLogInOnSameDevice();
               return;
            }

            if(((Boolean)Logger2.debugEnabled.invoke()).booleanValue()) {
               Log.d("Ek0", "checkDeviceInfo, onAlreadyLogInOnAnotherDevice");
            }

            handler.onAlreadyLogInOnAnotherDevice();
         } else {
            SyncState state = SyncHelper.state;
            if(((Boolean)Logger2.debugEnabled.invoke()).booleanValue()) {
               Log.d("Ek0", "checkDeviceInfo, not SaveGameDeviceInfo");
            }

            // A record of any other type is reported as an error rather than treated as one of the
            // login cases.
            handler.onError(new Throwable("checkDeviceInfo, not SaveGameDeviceInfo"));
         }
      }

   }

   @Override
   public void onFail(RuntimeException e) {
      SyncState state = SyncHelper.state;
      String message = StringHelper.concat("checkDeviceInfo, onFail ", e.getMessage(), "msg");
      if(((Boolean)Logger2.debugEnabled.invoke()).booleanValue()) {
         Log.d("Ek0", message);
      }

      this.callback.onError(e);
   }

   @Override
   public void onLogInFailed() {
      SyncState state = SyncHelper.state;
      if(((Boolean)Logger2.debugEnabled.invoke()).booleanValue()) {
         Log.d("Ek0", "checkDeviceInfo, onLogInFailed");
      }

      Throwable error = new Throwable("Log in failed");
      this.callback.onError(error);
   }

   @Override
   public void onLogIn() {
      String accountTag = UserAccountHelper.tag;
      LogInResultHandler handler = this.callback;
      Context context = this.context;
      // Builds a new callback for the fetch that carries the same handler and context.
      UserAccountHelper.fetch(context, "type_device_info", new DeviceInfoLogInCallback(handler, context));
   }

   public DeviceInfoLogInCallback(LogInResultHandler callback, Context context) {
      this.callback = callback;
      this.context = context;
   }
}
