/*
 * Presenter contract for a help center screen, set up through init, then driven by view lifecycle
 * calls, search submissions, menu visibility queries and retryable errors.
 */
package zendesk.support.guide;

import com.ixvonix.lib.ConfigItem;

import java.util.List;

import zendesk.core.RetryAction;

public interface HelpCenterMvp$Presenter {
    void init(HelpCenterConfiguration config, List<ConfigItem> dataHolders);

    void onLoad();

    void onPause();

    /**
     * The view is handed over here rather than in init.
     */
    void onResume(HelpCenterMvp$View view);

    void onSearchSubmit(String query);

    boolean shouldShowConversationsMenuItem();

    boolean shouldShowSearchMenuItem();

    void onErrorWithRetry(HelpCenterMvp$ErrorType errorType, RetryAction retryAction);
}
