package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders task briefs by the value their id has in order: kind 0 (push gifts, their gift order)
 * lowest first, kind 1 (gifts, their updated time) latest first. Ids without a value go last.
 */
public final class TaskBriefComparator implements Comparator<PaintingTaskBrief> {
    public final int kind;
    public final Map<?, ?> order;

    public TaskBriefComparator(int kind, Map<?, ?> order) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public int compare(PaintingTaskBrief a, PaintingTaskBrief b) {
        Number first = (Number) order.get(a.getId());
        Number second = (Number) order.get(b.getId());
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        int result = Long.compare(first.longValue(), second.longValue());
        return kind == 1 ? -result : result;
    }
}
