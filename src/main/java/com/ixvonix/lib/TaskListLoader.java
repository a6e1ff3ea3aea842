/*
 * Starts a background fetch for each key pair whose task list key is not empty and whose key has
 * not been recorded in the shared loadedKeys map. Each fetch subscribes on the I/O scheduler, and
 * its result is observed on the main thread. All work begins in the constructor, so building a
 * loader triggers the requests.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TaskListLoader {
    /**
     * Static and shared by every loader, so a key found here is skipped by all later loaders in
     * the same process.
     */
    public static final LinkedHashMap loadedKeys;

    static {
        loadedKeys = new LinkedHashMap();
    }

    public final List taskListKeys;

    public TaskListLoader(List taskListKeys) {
        BO.l(taskListKeys, "taskListKeys");

        this.taskListKeys = taskListKeys;

        Iterator it = taskListKeys.iterator();
        while (it.hasNext()) {
            KeyValuePair pair = (KeyValuePair) it.next();
            // Each pair holds the lookup key first and the task list key second, and both are cast
            // to String.
            String key = (String) pair.key;
            String taskListKey = (String) pair.value;

            if (!TextUtils.isEmpty(taskListKey)) {
                String msg = LogFormat.format("refreshTaskList, taskListKey: ", taskListKey, "msg");

                if (((Boolean) (Logger2.isDebug.invoke())).booleanValue()) {
                    Log.d("TaskListResource", msg);
                }

                // Only keys missing from loadedKeys start a request. The map is read here but not
                // written, so the code that fills it decides which keys are skipped.
                if (taskListKey.length() != 0 && !TaskListLoader.loadedKeys.containsKey(key)) {
                    ResultHolder result = new ResultHolder();
                    result.items = new ArrayList();

                    //request
                    TaskObservable observable = new TaskObservable(new TaskListFetcher(taskListKey, result, key, 24));


                    // subscribeOn moves the fetch onto the I/O scheduler, so the constructor
                    // returns without waiting for the network.
                    ObservableChain resultObservable = observable.subscribeOn(SchedulerHolder.io);

                    //result
                    TaskScheduler mainThread = SchedulerFactory.mainThread();
                    OwnerParser onResult = new OwnerParser(24);
                    try {
                        resultObservable.subscribe(new ResultSubscriber(onResult, mainThread));
                    } catch (NullPointerException e) {
                        // A NullPointerException is rethrown unchanged, without the wrapping that
                        // other failures get.
                        throw e;
                    } catch (Throwable e) {
                        // any other failure leaves as an unchecked exception carrying the cause
                        throw SubscribeErrors.wrap(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                    }


                }
            }
        }

    }
}
