// Stand-in for RichText (com.zzhoujay.richtext), not served by any registry: the settings of one
// render; into() draws the text.
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichTextConfig {
    private RichTextConfig() {
    }

    public static final class RichTextConfigBuild {
        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichText into(TextView textView) {
            return RichText.render(source, textView);
        }
    }
}
