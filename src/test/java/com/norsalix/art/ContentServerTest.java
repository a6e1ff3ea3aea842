package com.norsalix.art;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.ScopeFactory;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;
import com.norsalix.server.ContentServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

/** The app's list call, through its own API code, answered by the content server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ContentServerTest {
    private static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = ContentServer.appServerUrl();
    }

    @Test
    public void listPageLoadsThroughTheAppsApi() throws Exception {
        Call<ResultData<PaintingTaskBriefList>> call =
                ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.getCommonApi(), "KmWcXonF4A", 2, 2);
        retrofit2.Response<ResultData<PaintingTaskBriefList>> response = call.execute();

        assertTrue(call.request().url().toString().startsWith(serverUrl + "v1/"));
        PaintingTaskBriefList page = response.body().data;
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : page.getFullList()) {
            ids.add(brief.getId());
        }
        assertEquals(List.of("owl03", "fox04"), ids);
        assertEquals(3, page.getTransferIndex());
        // The painting's finished picture is served where its brief says, as a PNG.
        OkHttpClient client = (OkHttpClient) ApiClientHolder.okHttpLazy.getValue();
        try (Response png = client.newCall(new Request.Builder().url(page.getFullList().get(0).getPreviewFinish()).build()).execute()) {
            byte[] head = new byte[4];
            System.arraycopy(png.body().bytes(), 0, head, 0, 4);
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        }
    }

    @Test
    public void unknownListKeyFailsAndPastTheEndIsEmpty() throws Exception {
        assertFalse(ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.getCommonApi(), "nope", 1, 20).execute().isSuccessful());
        assertTrue(ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.getCommonApi(), "animals", 2, 20).execute().body().data.getFullList().isEmpty());
    }
}
