package zendesk.support.guide;

import com.ixvonix.lib.ResultCallback;

import java.util.List;

/**
 * Data side of the help center screen. Both calls return nothing directly; search results and
 * settings reach the caller only through the supplied callback.
 */
public interface HelpCenterMvp$Model {

    /**
     * Returns article, category, and section search results asynchronously.
     *
     * @param categoryIds the categories to filter by
     * @param sectionIds the sections to filter by
     * @param query query in plain text
     * @param labelNames filter by labels
     * @param callback for results from search query.
     */
    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labelNames, ResultCallback callback);

    /**
     * Returns help center settings.
     * @param callback for the settings
     */
    void getSettings(ResultCallback callback);
}
