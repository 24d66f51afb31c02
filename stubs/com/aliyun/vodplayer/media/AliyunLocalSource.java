// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.media;

/** A URL or file path to play, with an optional title. */
public class AliyunLocalSource {
    private String source;
    private String title;

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public static class AliyunLocalSourceBuilder {
        private final AliyunLocalSource built = new AliyunLocalSource();

        public AliyunLocalSourceBuilder setSource(String source) {
            built.source = source;
            return this;
        }

        public AliyunLocalSourceBuilder setTitle(String title) {
            built.title = title;
            return this;
        }

        public AliyunLocalSource build() {
            return built;
        }
    }
}
