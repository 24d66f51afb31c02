// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

public class HtmlUtils {
    /** Adds a style so images fit the screen width. */
    public static String addWrapScreenImageStyle(String html) {
        return "<style>img{max-width:100%;height:auto;}</style>" + (html == null ? "" : html);
    }

    /** The text without script/style blocks, tags and &nbsp;. */
    public static String delHTMLTag(String html) {
        if (html == null) return "";
        return html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ")
                .trim();
    }
}
