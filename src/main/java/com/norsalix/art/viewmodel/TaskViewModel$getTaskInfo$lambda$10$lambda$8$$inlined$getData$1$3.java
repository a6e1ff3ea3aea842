/*
 * Subclassing TypeToken keeps List<TaskFinishRecord> at runtime, so Gson can deserialize a JSON
 * array into it.
 */
package com.norsalix.art.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskViewModel$getTaskInfo$lambda$10$lambda$8$$inlined$getData$1$3 extends TypeToken<List<TaskFinishRecord>> {
}
