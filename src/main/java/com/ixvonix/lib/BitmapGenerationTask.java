/*
 * Timer task that, on each tick, turns the job's next section index into a bitmap and reports it
 * through the job's callback. The job's active flag, lock, generator and currentSectionIndex are
 * shared with whatever else holds the job. The task cancels itself with a JobCancelledEvent when
 * the job stops or its condition fails. Once every index is used, it cancels itself with a
 * JobFinishedEvent.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.model.PaintingTask;

import java.util.List;
import java.util.TimerTask;

public final class BitmapGenerationTask extends TimerTask {
    public final PaintingJob job;
    public final PaintingTaskCallback view;
    public final PaintingTask task;
    public final List indices;
    public final boolean completeFlag;

    public BitmapGenerationTask(PaintingTaskCallback view, PaintingJob job, PaintingTask task, List indices, boolean completeFlag) {
        super();
        this.job = job;
        this.view = view;
        this.task = task;
        this.indices = indices;
        this.completeFlag = completeFlag;
    }

    @Override
    public final void run() {
        // The condition is checked again on every tick, so a job can be stopped between sections
        // without touching this task.
        if (!this.job.active || !((Boolean) this.job.condition.invoke()).booleanValue()) {
            PaintingJob job = this.job;
            job.callback.invoke(new JobCancelledEvent(4, job, this.view));
            cancel();
        } else {
            this.view.onTaskLoaded(this.task);
            if (this.job.currentSectionIndex < this.indices.size()) {
                PaintingJob job2 = this.job;
                Object lock = job2.lock;
                List indices = this.indices;
                PaintingTaskCallback view = this.view;
                Bitmap bitmap = null;
                // Under the job's lock, active is checked again before generating; if the job went
                // inactive or has no generator, a DispatchTask is still sent, carrying a null
                // bitmap.
                synchronized (lock) {
                    if (job2.active) {
                        BitmapGenerator generator = job2.generator;
                        if (generator != null) {
                            bitmap = generator.generate(((Number) indices.get(job2.currentSectionIndex)).intValue(), view.getThumbnail());
                        }
                    }
                }
                PaintingJob job3 = this.job;
                // With three indices, ticks one to three dispatch sections indices[0] to
                // indices[2], and tick four finishes.
                job3.currentSectionIndex++;
                job3.callback.invoke(new DispatchTask(bitmap, job3, this.view, this.task, 21));
                return;
            }
            this.job.active = false;
            cancel();
            PaintingJob job4 = this.job;
            job4.callback.invoke(new JobFinishedEvent(job4, this.completeFlag, this.view, this.task, 2));
        }
    }
}
