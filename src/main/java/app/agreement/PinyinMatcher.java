/*
 * Locates where a recognized phrase falls within a source text by fuzzy matching. setSourceText
 * stores the text and starts a background parse that keeps only ASCII letters, digits and
 * characters in one CJK range, recording each kept character's source position. onSuccess installs
 * that result only if the source text is still current. findMatchIndex then tries a few start
 * positions in the filtered text and scores substrings with similarity, a token edit distance over
 * sound-folded strings. It maps the best end position back into the source. All state lives in one
 * lazily created shared instance.
 */
package app.agreement;

import android.text.TextUtils;
import android.util.Pair;

import app.util.StringHelper;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.galvafen.bean.AsrIndexBean;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class PinyinMatcher {
    /**
     * Number of consecutive start positions, beginning at searchStart, that findMatchIndex tries.
     */
    public static final int CANDIDATE_WINDOW = 5;
    /**
     * A candidate's similarity must be strictly above this to count as a match.
     */
    public static final double MATCH_THRESHOLD = 0.4d;
    public static final int PREFIX_LEN = 2;
    public static final int SEARCH_SPAN = 8;
    public static PinyinMatcher instance;
    /**
     * Text whose parse is current or pending; onSuccess compares against it to drop stale results.
     */
    public String sourceText = "";
    /**
     * Holds the filtered source text from PinyinParseTask, not pinyin, and stays empty until that
     * task's result is applied.
     */
    public String pinyinText = "";
    /**
     * Entry i gives the source position of character i of pinyinText.
     */
    public final List<CharIndex> charIndexes = new ArrayList();

    /**
     * A kept character paired with its position in the unfiltered source text.
     */
    public static final class CharIndex {
        public char character;
        public int index;

        public CharIndex(char character, int index) {
            this.character = character;
            this.index = index;
        }

        public void setIndex(int value) {
            this.index = value;
        }

        public char getCharacter() {
            return this.character;
        }

        public void setCharacter(char value) {
            this.character = value;
        }

        public int getIndex() {
            return this.index;
        }
    }

    public static final class PinyinData {
        public List<CharIndex> charIndexes;
        public List<CharIndex> pinyinIndexes;
        public String text;

        public void setPinyinIndexes(List<CharIndex> value) {
            this.pinyinIndexes = value;
        }

        public String getText() {
            return this.text;
        }

        public void setText(String value) {
            this.text = value;
        }

        public List<CharIndex> getPinyinIndexes() {
            return this.pinyinIndexes;
        }

        public void setCharIndexes(List<CharIndex> value) {
            this.charIndexes = value;
        }

        public List<CharIndex> getCharIndexes() {
            return this.charIndexes;
        }
    }

    public static final class PinyinParseTask extends ThreadUtils.SimpleTask<PinyinData> {
        public final String source;

        public PinyinParseTask(String source) {
            this.source = source;
        }

        // Keeps only letters, digits and CJK characters, remembering each one's position in the source
        @Override
        public PinyinData doInBackground() throws Throwable {
            StringBuilder sb = new StringBuilder();
            List indexes = new ArrayList();
            int length = source.length();
            for (int i = 0; i < length; i++) {
                char c = source.charAt(i);
                if (String.valueOf(c).matches("^[a-z0-9A-Z一-龥]+$")) {
                    sb.append(c);
                    indexes.add(new CharIndex(c, i));
                }
            }
            PinyinData pinyinData = new PinyinData();
            pinyinData.setText(sb.toString());
            pinyinData.setCharIndexes(indexes);
            return pinyinData;
        }

        @Override
        public void onSuccess(PinyinData result) {
            // A result for a text that setSourceText has since replaced is dropped, so a slower,
            // older parse cannot overwrite newer data.
            if (this.source.equals(getInstance().sourceText)) {
                getInstance().applyData(result);
            }
        }
    }

    public static int min3(int a, int b, int c) {
        if (b < a) {
            a = b;
        }
        return c < a ? c : a;
    }

    /**
     * Levenshtein distance counted in whole tokens: each insert, delete or substitute costs one,
     * so [a,b,c] against [a,c] gives 1 by deleting b.
     */
    public static int editDistance(String[] text1, String[] text2) {
        int cost;
        int length = text1.length;
        int length2 = text2.length;
        if (length == 0) {
            return length2;
        }
        if (length2 == 0) {
            return length;
        }
        // Cell [r][c] holds the distance between the first r tokens of text1 and the first c of
        // text2; row and column zero are the costs of building from empty.
        int[][] distances = (int[][]) Array.newInstance(int.class, length + 1, length2 + 1);
        for (int row = 0; row <= length; row++) {
            distances[row][0] = row;
        }
        for (int col = 0; col <= length2; col++) {
            distances[0][col] = col;
        }
        for (int row = 1; row <= length; row++) {
            String token = text1[row - 1];
            for (int col = 1; col <= length2; col++) {
                if (token.equals(text2[col - 1])) {
                    cost = 0;
                } else {
                    cost = 1;
                }
                distances[row][col] = min3(distances[row - 1][col] + 1, distances[row][col - 1] + 1, distances[row - 1][col - 1] + cost);
            }
        }
        return distances[length][length2];
    }

    public static String joinPinyin(String[] pinyin) {
        return TextUtils.join(",", pinyin);
    }

    // Folds similar-sounding initials and finals together so that fuzzy matching tolerates accents
    public static String[] normalizePinyin(String pinyinRaw) {
        // The normalizeText result is lowercased, folded in this order and split on commas into
        // tokens; order matters, as uo must become e before the last step, which would otherwise
        // turn it into io.
        return TextUtils.split(
                StringHelper.normalizeText(pinyinRaw, ",").toLowerCase().replaceAll("zh", "z")
                        .replaceAll("ch", "c").replaceAll("sh", "s").replaceAll("j", "q")
                        .replaceAll("f", "h").replaceAll("l", "n").replaceAll("uo", "e").replaceAll("ei", "e")
                        .replaceAll("ai", "a").replaceAll("ie", "i").replaceAll("ue", "i").replaceAll("ang", "an")
                        .replaceAll("eng", "en").replaceAll("ing", "in").replaceAll("u", "i"),
                ",");
    }

    /**
     * Creates the shared instance on first use, using a double-checked lock.
     */
    public static PinyinMatcher getInstance() {
        if (instance == null) {
            synchronized (PinyinMatcher.class) {
                if (instance == null) {
                    instance = new PinyinMatcher();
                }
            }
        }
        return instance;
    }

    // Tries substrings of text starting at start with lengths around the target's length;
    // returns the best similarity and the end index of that substring
    public static Pair<Double, Integer> findBestMatch(String text, String target, int start) {
        int endIndex = -1;
        double best = 0.0d;
        // A start at or past the second-to-last index, including any call made while pinyinText is
        // still empty, yields score 0 and end -1.
        if (start >= 0 && start < text.length() - 1) {
            for (int offset = -2; offset < 8; offset++) {
                // Lengths run from target length minus 2 to plus 7, capped at the text's
                // remainder; with target length 4, start 3 and text length 10 they are 2 through
                // 7.
                int length = Math.min(target.length() + offset, text.length() - start);
                if (length >= 1) {
                    int end = length + start;
                    double score = similarity(text.substring(start, end), target);
                    int last = end - 1;
                    // Using >= lets a later, longer candidate replace an equal-scoring shorter
                    // one.
                    if (score >= best) {
                        endIndex = last;
                        best = score;
                    }
                }
            }
            return new Pair<>(best, endIndex);
        }
        return new Pair<>(0.0d, -1);
    }

    /**
     * Scores 1 minus the edit distance over the longer token count, so 1 edit among 3 tokens
     * scores about 0.67; an exception while normalizing or measuring scores 0.1.
     */
    public static double similarity(String text1, String text2) {
        double distance;
        int maxLength;
        try {
            String[] pinyin1 = normalizePinyin(text1);
            String[] pinyin2 = normalizePinyin(text2);
            distance = editDistance(pinyin1, pinyin2);
            maxLength = Math.max(pinyin1.length, pinyin2.length);
        } catch (Exception unused) {
            return 0.1d;
        }
        return 1.0d - distance / maxLength;
    }

    public AsrIndexBean findMatchIndex(String text, String inputPinyin, int searchStart) {
        // A new text only schedules a parse and reports no match; callers must query again after
        // the parse result has been applied.
        if (!text.equals(this.sourceText)) {
            setSourceText(text);
            return new AsrIndexBean(-1, -1);
        }
        double bestScore = 0.0d;
        try {
            inputPinyin = inputPinyin.replaceAll("\\p{Punct}|\\p{Blank}", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        int matchEnd = -1;
        for (int start = searchStart; start < searchStart + CANDIDATE_WINDOW; start++) {
            Pair<Double, Integer> match = findBestMatch(this.pinyinText, inputPinyin, start);
            // Both tests are strict, so on equal scores the earliest start wins, and nothing at or
            // below 0.4 counts.
            if (match.first > bestScore && match.first > MATCH_THRESHOLD) {
                bestScore = match.first;
                matchEnd = match.second;
            }
        }
        if (matchEnd > -1) {
            // matchEnd indexes the filtered text and is mapped back to a position in the source.
            int index = this.charIndexes.get(matchEnd).getIndex();
            // If the next source character is one the parse dropped, the end moves onto it: in
            // "ab, cd", filtered to "abcd" with positions 0,1,4,5, a match ending at filtered 1
            // maps to 1 and then moves to 2 for the comma.
            if (index < this.sourceText.length() - 1) {
                String next = String.valueOf(this.sourceText.charAt(index + 1));
                if (!next.matches("^[a-z0-9A-Z一-龥]+$")) {
                    index++;
                }
            }
            // Returns the end both in filtered-text and in source-text positions.
            return new AsrIndexBean(matchEnd, index);
        }
        return new AsrIndexBean(-1, -1);
    }

    /**
     * Replaces the filtered text and position list together so that they stay index-aligned.
     */
    public void applyData(PinyinData result) {
        this.pinyinText = result.getText();
        this.charIndexes.clear();
        this.charIndexes.addAll(result.getCharIndexes());
    }

    /**
     * Clears the old data before scheduling the parse on the IO pool, so lookups in between find
     * nothing rather than positions from the previous text.
     */
    public void setSourceText(String text) {
        this.sourceText = text;
        this.pinyinText = "";
        this.charIndexes.clear();
        ThreadUtils.executeByIo(new PinyinParseTask(text));
    }
}
