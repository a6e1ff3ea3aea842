package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/** Told to open the painting of a brief that the user picked. */
public interface TaskOpenListener {
    void onOpen(PaintingTaskBrief brief);
}
