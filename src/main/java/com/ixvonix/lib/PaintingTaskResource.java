package com.ixvonix.lib;

import android.app.Application;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.reactivex.rxjava3.core.SingleObserver;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One painting's content: downloads it from the brief's url into the task's content folder,
 * reads its regions from the "contourv" entry, restores the saved progress and hands the task to
 * taskLiveData (null and an error message when it fails). progressLiveData follows the loading in
 * percent.
 */
public final class PaintingTaskResource {
    private static final Pattern SIZE = Pattern.compile("<svg[^>]*width=\"([\\d.]+)\"[^>]*height=\"([\\d.]+)\"");
    private static final Pattern PATH = Pattern.compile("<path([^>]*)/?>");
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    public final Application application;
    public final String id;
    public final PaintingTaskBrief brief;
    public final PaintingTask task;
    public final MutableLiveData<PaintingTask> taskLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    public volatile String error;
    /** The outcome of the latest save of the task. */
    public final MutableLiveData<TaskResult> status = new MutableLiveData<>();
    /** The running save's handle, held until the save completes. */
    public volatile java.util.concurrent.atomic.AtomicReference<?> subscription;

    public PaintingTaskResource(Application application, String id, PaintingTaskBrief brief) {
        this.application = application;
        this.id = id;
        this.brief = brief;
        this.task = new PaintingTask(id, brief != null ? brief.getTaskType() : 0);
    }

    /** A resource of the task, kept in the task cache by id, its content and saved progress loading in the background. */
    public static PaintingTaskResource get(Application application, String id) {
        PaintingTaskResource resource = new PaintingTaskResource(application, id, ExecuteStateRepository.findTaskBrief(id));
        ConfigHolder.taskResourceMap.put(id, resource);
        TaskExecutor.submit(resource::load);
        return resource;
    }

    public String getTaskId() {
        return id;
    }

    /** Ends the running save: its handle is let go. */
    public void complete() {
        subscription = null;
    }

    public void reportProgress(int percent) {
        progressLiveData.postValue(percent);
    }

    /**
     * Prepares the task through a PaintingTaskResourceHandler: on success the task takes back its
     * saved progress and goes to taskLiveData; on failure taskLiveData gets null and error the
     * message.
     */
    void load() {
        new PaintingTaskResourceHandler(this).prepareResource(new SingleCreateEmitter<PaintingTask>(new SingleObserver<PaintingTask>() {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            }

            @Override
            public void onSuccess(PaintingTask loaded) {
                restoreContent();
                reportProgress(100);
                taskLiveData.postValue(loaded);
            }

            @Override
            public void onError(Throwable e) {
                task.setSectionInfoStatus(PaintingTask.Status.ERROR);
                error = String.valueOf(e.getMessage());
                taskLiveData.postValue(null);
            }
        }));
    }

    /** Downloads the content zip and writes its entries into the task's content folder. */
    public void loadResource() throws IOException {
        File folder = new File(PaintingTask.Companion.getContentCryptPath(application, id));
        folder.mkdirs();
        OkHttpClient client = (OkHttpClient) ApiClientHolder.okHttpLazy.getValue();
        try (Response response = client.newCall(new Request.Builder().url(brief.url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("download failed: " + response.code());
            }
            reportProgress(30);
            try (ZipInputStream zip = new ZipInputStream(response.body().byteStream())) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    File file = new File(folder, new File(entry.getName()).getName());
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        copy(zip, out);
                    }
                }
            }
        }
        if (!PaintingTask.Companion.isContentCryptFileExist(application, id)) {
            throw new IOException("content without contourv: " + id);
        }
    }

    private static void copy(InputStream in, FileOutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Reads the regions from "contourv": an svg whose paths are the regions, each with its id, its
     * number (group), its colour (fill) and a polygon outline (M x y L x y ... Z).
     */
    public void prepareSections() throws IOException {
        ReadResult contour = PaintingTaskFileStore.readContourDataSync(application, id);
        String text = contour.text;
        if (text == null) {
            throw new IOException("contourv unread: " + contour.message);
        }
        Matcher size = SIZE.matcher(text);
        if (!size.find()) {
            throw new IOException("contourv without size");
        }
        Map<Integer, SectionGroup> groups = new LinkedHashMap<>();
        Matcher path = PATH.matcher(text);
        while (path.find()) {
            Map<String, String> attributes = new LinkedHashMap<>();
            Matcher attribute = ATTRIBUTE.matcher(path.group(1));
            while (attribute.find()) {
                attributes.put(attribute.group(1), attribute.group(2));
            }
            int groupId = Integer.parseInt(attributes.get("group"));
            SectionGroup group = groups.get(groupId);
            if (group == null) {
                group = new SectionGroup(groupId, Color.parseColor(attributes.get("fill")));
                groups.put(groupId, group);
            }
            group.sectionList.add(new SectionHit(Integer.parseInt(attributes.get("id")), groupId, outline(attributes.get("d"))));
        }
        task.setSections((int) Float.parseFloat(size.group(1)), (int) Float.parseFloat(size.group(2)), groups.values());
    }

    private static float[] outline(String d) {
        ArrayList<Float> values = new ArrayList<>();
        for (String token : d.replaceAll("[MLZmlz,]", " ").trim().split("\\s+")) {
            values.add(Float.parseFloat(token));
        }
        float[] points = new float[values.size()];
        for (int i = 0; i < points.length; i++) {
            points[i] = values.get(i);
        }
        return points;
    }

    /** The running load's Rx handle, disposed when a new load starts. */
    public volatile Object disposable;

    /** Lets the resource go: its running load is disposed and its save handle dropped. */
    public void release() {
        Object running = disposable;
        disposable = null;
        subscription = null;
        if (running instanceof io.reactivex.rxjava3.disposables.Disposable) {
            ((io.reactivex.rxjava3.disposables.Disposable) running).dispose();
        }
    }

    /** Loads the task again in the background. */
    public void reload() {
        TaskExecutor.submit(this::load);
    }

    /** Loads the task again once its files were downloaded, as {@link #reload()}. */
    public void refresh() {
        reload();
    }

    public void setProgress(int percent) {
        reportProgress(percent);
    }

    /** The shared helpers of all task resources. */
    public static final ResourceCompanion companion = new ResourceCompanion();

    /** Whether the task has a saved painting state. */
    public boolean hasExecuteState() {
        return ExecuteStateRepository.findExecuteState(id) != null;
    }

    /**
     * Downloads the content, reads its regions and finishes the emitter with the task, or with the
     * failure.
     */
    @SuppressWarnings("unchecked")
    public void loadResource(SingleCreateEmitter emitter) {
        try {
            createContent();
            loadResource();
            task.setResourceStatus(ResourceStatus.Downloaded);
            ExecuteStateRepository.saveResourceStatus(brief, ResourceStatus.Downloaded);
            reportProgress(60);
            prepareSections();
            emitter.onSuccess(task);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * For a painting with no content address: downloads its finished picture and finishes the
     * emitter with the task, or with the failure.
     */
    @SuppressWarnings("unchecked")
    public void loadFromFinishUrl(SingleCreateEmitter emitter) {
        File target = new File(PaintingTask.Companion.getFinishedImagePath(application, id));
        target.getParentFile().mkdirs();
        OkHttpClient client = (OkHttpClient) ApiClientHolder.okHttpLazy.getValue();
        try (Response response = client.newCall(new Request.Builder().url(brief.getPreviewFinish()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("download failed: " + response.code());
            }
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            }
            task.setResourceStatus(ResourceStatus.Downloaded);
            reportProgress(60);
            emitter.onSuccess(task);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /** Whether the task's content folder holds downloaded files. */
    public boolean hasLocalResource() {
        String[] files = new File(PaintingTask.Companion.getContentCryptPath(application, id)).list();
        return files != null && files.length > 0;
    }

    /** Deletes the task's downloaded content files. */
    public void clearResource() {
        File[] files = new File(PaintingTask.Companion.getContentCryptPath(application, id)).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Makes the task's content folder, which the download fills. */
    public void createContent() {
        new File(PaintingTask.Companion.getContentCryptPath(application, id)).mkdirs();
    }

    /** Content is on the device: the task takes back its saved progress. */
    public void restoreContent() {
        ExecuteState state = ExecuteStateRepository.findExecuteState(id);
        if (state != null) {
            task.setGoogEyeShowCount(state.goodEyeShowCount);
            task.restoreExecuted(ExecuteStateRepository.executedIds(state));
        }
    }
}
