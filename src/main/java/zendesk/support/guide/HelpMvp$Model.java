/*
 * Declares two article lookups, one for a single section and one for lists of category and section
 * ids, each delivering its list through the callback.
 */
package zendesk.support.guide;

import java.util.List;

import ub.g_2;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {
   void getArticlesForSection(SectionItem section, String[] labelNames, g_2<List<ArticleItem>> callback);

   /**
    * Results are typed as general help items rather than articles.
    */
   void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labelNames, g_2<List<HelpItem>> callback);
}
