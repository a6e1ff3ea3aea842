package androidx.fragment.app;

import java.util.ArrayList;

/** Reaches the back-stack listeners that FragmentManager keeps package-private. */
public final class BackStackListeners {
    private BackStackListeners() {
    }

    /** The manager's own list of its back-stack listeners. */
    public static ArrayList<FragmentManager.OnBackStackChangedListener> of(FragmentManager manager) {
        return manager.mBackStackChangeListeners;
    }
}
