package zendesk.support.guide;

import com.ixvonix.lib.ResultCallback;

import java.util.List;

import zendesk.support.SectionItem;

/**
 * Article source for the help list. Neither lookup returns a value; articles reach the caller only
 * through the callback. Label names can narrow both the id-based and the section-based lookup.
 */
public interface HelpMvp$Model {

    /**
     * Returns articles in categories, sections and filter by labels asynchronously.
     *
     * @param categoryIds list of category ids to filter articles by.
     * @param sectionIds list of section ids to filter articles by.
     * @param labelNames labels to filter articles by.
     * @param callback callback for getting the articles
     */
    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labelNames, ResultCallback callback);

    /**
     * Returns articles in sections and filter by labels asynchronously.
     *
     * @param sectionItem section to retrieve articles for.
     * @param labelNames labels to filter articles by.
     * @param callback callback for getting the articles
     */
    void getArticlesForSection(SectionItem sectionItem, String[] labelNames, ResultCallback callback);
}
