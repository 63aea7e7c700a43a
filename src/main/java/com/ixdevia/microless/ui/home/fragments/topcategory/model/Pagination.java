package com.ixdevia.microless.ui.home.fragments.topcategory.model;

/**
 * Element type of the search result's "pagination" list. The app reads none of its fields, so the entries
 * are parsed as empty objects.
 */
public class Pagination {
}
