/*
 * Logs a gallery first-show analytics event once per category. The coroutine body reads the shared
 * tab index and finds that tab's task data in the fragment's library task list. It then checks the
 * category id against a string set kept in preferences under prefCategoryFirstShow. If the id is
 * new, it logs an event whose name depends on the boolean holder, adds the id and writes the set
 * back, so later runs for the same category log nothing. The body has no suspension point and
 * always finishes with Unit.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class CategoryFirstShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final LibraryTaskListFragment viewModel;
    public final BooleanHolder category;
    public final Bundle bundle;

    public CategoryFirstShowCoroutine(LibraryTaskListFragment libraryTaskListFragment, FragmentActivity fragmentActivity, BooleanHolder categoryFlag, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryTaskListFragment;
        this.activity = fragmentActivity;
        this.category = categoryFlag;
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured fragment, activity, flag holder and bundle into a fresh instance
        // bound to the new continuation. The scope argument is not kept.
        return new CategoryFirstShowCoroutine(this.viewModel, this.activity, this.category, this.bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once, returning Unit whatever the body
        // produced.
        CategoryFirstShowCoroutine coroutine = (CategoryFirstShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = LibraryTaskListFragment.currentTabIndex;
        // Checks the shared tab index against the list size, with a null list counting as size 0.
        // A negative index, or one at or past the end, logs nothing.
        if (i >= 0) {
            LibraryTaskListFragment fragment = this.viewModel;
            List taskDataList = fragment.getLibraryTaskList();
            if (i < (taskDataList != null ? taskDataList.size() : 0)) {
                String categoryId = null;
                ArrayList arrayList = fragment.getLibraryTaskList();
                if (arrayList != null) {
                    LibraryTaskData libraryTaskData = (LibraryTaskData) CollectionsKt.getOrNull(arrayList, LibraryTaskListFragment.currentTabIndex);
                    if (libraryTaskData != null) {
                        categoryId = libraryTaskData.getCategoryId();
                    }
                }
                boolean prefsReady = PrefsHelper.initialized;
                Context applicationContext = this.activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                HashSet shownCategories = PrefsHelper.getStringSet(applicationContext, "prefCategoryFirstShow");
                // Null or empty category ids are skipped. The event name is built from Gallery,
                // then _DefaultCategory when the holder's value is true or _Category when it is
                // false, then _First_Show.
                if (categoryId != null && categoryId.length() != 0 && !shownCategories.contains(categoryId)) {
                    EventTracker eventTracker = AnalyticsHolder.tracker;
                    EventTracker.logEvent(this.bundle, ActivityResultFormatter.concat("Gallery", this.category.value ? "_DefaultCategory" : "_Category", "_First_Show"));
                    shownCategories.add(categoryId);
                    // Writing back the set that now holds the id is what limits the event to one
                    // per category.
                    PrefsHelper.putStringSet("prefCategoryFirstShow", shownCategories);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
