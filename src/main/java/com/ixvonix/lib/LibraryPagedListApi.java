/*
 * Fetches the category list through the shared API client and reports each stage into
 * categoryData: first LOADING, then SUCCESS with the list or ERROR with a message.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.CategoryList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The gallery's list source: categoryData takes each load of the category list. */
public final class LibraryPagedListApi {
    public final MutableLiveData<ThemeResult> categoryData = new MutableLiveData<>();

    /** Loads the categories from the server into categoryData: loading, then the list or the error. */
    public void loadCategories() {
        // LiveData's setValue must run on the main thread, so loadCategories must be called from
        // it; the callbacks use postValue, which any thread may call.
        categoryData.setValue(new Resource(LoadState.LOADING, null, null));
        ApiClientHolder.INSTANCE.getCommonApi().getCategoryList().enqueue(new Callback<ResultData<CategoryList>>() {
            @Override
            public void onResponse(Call<ResultData<CategoryList>> call, Response<ResultData<CategoryList>> response) {
                ResultData<CategoryList> body = response.body();
                // In Retrofit a non-2xx reply has a null body, so it lands here as ERROR with the
                // HTTP status message.
                if (body == null || body.data == null) {
                    categoryData.postValue(new Resource(LoadState.ERROR, null, response.message()));
                } else {
                    categoryData.postValue(new Resource(LoadState.SUCCESS, body.data.list, null));
                }
            }

            @Override
            public void onFailure(Call<ResultData<CategoryList>> call, Throwable t) {
                // Network and conversion failures carry the throwable's message, which can be
                // null.
                categoryData.postValue(new Resource(LoadState.ERROR, null, t.getMessage()));
            }
        });
    }
}
