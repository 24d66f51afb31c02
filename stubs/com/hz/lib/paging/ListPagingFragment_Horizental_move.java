// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.paging;

/**
 * The paged list of ListPagingFragment for rows that slide sideways: the refresh layout only takes
 * vertical drags, so horizontal moves reach the rows.
 */
public abstract class ListPagingFragment_Horizental_move extends ListPagingFragment {
}
