/*
 * Declares two lookups, support SDK settings and article search; both return void and hand their
 * results to the callback argument.
 */
package zendesk.support.guide;

import java.util.List;

import ub.g_2;

import zendesk.support.SearchArticle;
import zendesk.support.SupportSdkSettings;

public interface HelpCenterMvp$Model {
   void getSettings(g_2<SupportSdkSettings> callback);

   void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labelNames, g_2<List<SearchArticle>> callback);
}
