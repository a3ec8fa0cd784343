/*
 * Declares the text-building operations of a spannable editor, each returning an
 * android.text.SpannableStringBuilder. Every method except joinAll and toSpannable takes one text
 * as its first argument. replaceText and replaceLast also take an old and a replacement String.
 * appendRange, replaceRange and insertRange add int start and end bounds, and insertRange also
 * takes a target position. joinAll accepts any number of texts, and toSpannable takes no
 * arguments.
 */
package spannable.tree;

import android.text.SpannableStringBuilder;

public interface SpannableEditor {

    SpannableStringBuilder append(CharSequence text);

    SpannableStringBuilder prepend(CharSequence text);

    SpannableStringBuilder appendString(String text);

    SpannableStringBuilder replaceText(CharSequence text, String old, String replacement);

    SpannableStringBuilder appendLine(CharSequence text);

    SpannableStringBuilder joinAll(CharSequence... texts);

    SpannableStringBuilder toSpannable();

    SpannableStringBuilder appendSpace(CharSequence text);

    SpannableStringBuilder appendRaw(CharSequence text);

    SpannableStringBuilder appendPlain(CharSequence text);

    SpannableStringBuilder insertAt(CharSequence text, int position);

    SpannableStringBuilder appendTail(CharSequence text);

    SpannableStringBuilder appendRange(CharSequence text, int start, int end);

    SpannableStringBuilder delete(CharSequence text);

    SpannableStringBuilder appendFormatted(CharSequence text);

    SpannableStringBuilder remove(CharSequence text);

    SpannableStringBuilder appendHead(CharSequence text);

    SpannableStringBuilder replaceLast(CharSequence text, String old, String replacement);

    SpannableStringBuilder appendNewline(CharSequence text);

    SpannableStringBuilder replaceRange(CharSequence text, int start, int end);

    SpannableStringBuilder appendSegment(CharSequence text);

    SpannableStringBuilder insertRange(CharSequence text, int start, int end, int position);
}
