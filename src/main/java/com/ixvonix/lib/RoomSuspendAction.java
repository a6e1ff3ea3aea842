/*
 * Coroutine body that runs a kind-0 TaskListDaoAction over the given ids against the task-list
 * DAO's database. invoke builds a copy through create and runs invokeSuspend directly. The body
 * never suspends, so Unit is always returned.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import java.util.List;

public final class RoomSuspendAction extends SuspendLambda implements Function2 {
    public final List ids;

    public RoomSuspendAction(List list, Continuation2 continuation) {
        super(2, continuation);
        this.ids = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RoomSuspendAction(this.ids, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoomSuspendAction roomSuspendAction = (RoomSuspendAction) create((CoroutineScopeOwner) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        roomSuspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through Logger2.throwOnFailure before any database work starts.
        Logger2.throwOnFailure(obj);
        TaskListDao dao = AppComponentHolder.instance.database().taskListDao();
        TaskListDaoAction action = new TaskListDaoAction(dao, this.ids, 0);
        DBUtil.c(dao.database, false, true, action);
        return Unit.INSTANCE;
    }
}
