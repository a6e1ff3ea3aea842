/*
 * Coroutine body that applies a section hit to a painting task. invoke creates a fresh copy bound
 * to the given completion and runs invokeSuspend with Unit. The body executes the section, checks
 * group activation again, then invalidates the view so it redraws, all without suspending.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PaintingTaskSectionAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PaintingTask task;
   public final SectionHit section;
   public final View view;

   public PaintingTaskSectionAction(PaintingTask task, SectionHit section, View view, Continuation completion) {
      super(2, completion);
      this.task = task;
      this.section = section;
      this.view = view;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PaintingTask task = this.task;
      SectionHit section = this.section;
      View view = this.view;
      return new PaintingTaskSectionAction(task, section, view, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PaintingTaskSectionAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any task state changes.
      ResultKt.throwOnFailure(result);
      this.task.executeSection(this.section);
      // Runs after executeSection, so the group check sees the updated task.
      this.task.checkActivateGroup(false);
      View view = this.view;
      Unit unit;
      if(view != null) {
         view.invalidate();
         unit = Unit.INSTANCE;
      } else {
         unit = null;
      }

      // Returns Unit, or null when there is no view.
      return unit;
   }
}
