package com.ixvonix.lib

/** The gallery's collect hint as a guide step: shown once the queue has passed it. */
class CollectGuideStep(val fragment: LibraryTaskListFragment) : StartupTask {
    override fun isNeeded(): Boolean = fragment.collectDialogViewModel.canShowCollectHint()

    override fun execute() {
        GuideQueue.runNext()
        fragment.showCollectHintIfNeeded()
    }
}
