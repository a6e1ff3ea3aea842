/*
 * Subclassing TypeToken keeps List<TaskExecuteRecord> at runtime, so Gson can deserialize a JSON
 * array into it.
 */
package com.norsalix.art.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskExecuteRecord;

import java.util.List;

public final class TaskViewModel$special$$inlined$getData$1$3 extends TypeToken<List<TaskExecuteRecord>> {
}
