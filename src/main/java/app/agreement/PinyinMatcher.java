package app.agreement;

import android.text.TextUtils;
import android.util.Pair;

import app.util.StringHelper;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.galvafen.bean.AsrIndexBean;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Invariant: entry k of charIndexes gives the sourceText position of character k of pinyinText.
 */
public class PinyinMatcher {
    public static final int CANDIDATE_WINDOW = 5;
    public static final double MATCH_THRESHOLD = 0.4d;
    public static final int PREFIX_LEN = 2;
    public static final int SEARCH_SPAN = 8;
    public static PinyinMatcher instance;
    public String sourceText = "";
    public String pinyinText = "";
    public final List<CharIndex> charIndexes = new ArrayList();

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

        public PinyinParseTask(String str) {
            this.source = str;
        }

        // Keeps only letters, digits and CJK characters, remembering each one's position in the source
        @Override
        public PinyinData doInBackground() throws Throwable {
            StringBuilder sb = new StringBuilder();
            List arrayList = new ArrayList();
            String str = this.source;
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char cCharAt = str.charAt(i);
                if (String.valueOf(cCharAt).matches("^[a-z0-9A-Z一-龥]+$")) {
                    sb.append(cCharAt);
                    // Entry k here pairs with character k of the built text, which findMatchIndex
                    // relies on.
                    arrayList.add(new CharIndex(cCharAt, i));
                }
            }
            PinyinData pinyinData = new PinyinData();
            pinyinData.setText(sb.toString());
            pinyinData.setCharIndexes(arrayList);
            return pinyinData;
        }

        @Override
        public void onSuccess(PinyinData result) {
            if (this.source.equals(getInstance().sourceText)) {
                getInstance().applyData(result);
            }
        }
    }

    public static int min3(int i, int i2, int i3) {
        if (i2 < i) {
            i = i2;
        }
        return i3 < i ? i3 : i;
    }

    /**
     * Levenshtein distance over tokens; for example, ["ni","hao"] against ["ni","hen"] gives 1. An
     * empty side returns the other side's length.
     */
    public static int editDistance(String[] text1, String[] text2) {
        int i;
        int length = text1.length;
        int length2 = text2.length;
        if (length == 0) {
            return length2;
        }
        if (length2 == 0) {
            return length;
        }
        int[][] iArr = (int[][]) Array.newInstance(int.class, length + 1, length2 + 1);
        for (int i2 = 0; i2 <= length; i2++) {
            iArr[i2][0] = i2;
        }
        for (int i3 = 0; i3 <= length2; i3++) {
            iArr[0][i3] = i3;
        }
        for (int i4 = 1; i4 <= length; i4++) {
            String str = text1[i4 - 1];
            for (int i5 = 1; i5 <= length2; i5++) {
                if (str.equals(text2[i5 - 1])) {
                    i = 0;
                } else {
                    i = 1;
                }
                // The three terms are deletion, insertion, and substitution, which costs nothing
                // when tokens are equal.
                iArr[i4][i5] = min3(iArr[i4 - 1][i5] + 1, iArr[i4][i5 - 1] + 1, iArr[i4 - 1][i5 - 1] + i);
            }
        }
        return iArr[length][length2];
    }

    public static String joinPinyin(String[] strArr) {
        return TextUtils.join(",", strArr);
    }

    // Folds similar-sounding initials and finals together so that fuzzy matching tolerates accents
    public static String[] normalizePinyin(String pinyinRaw) {
        return TextUtils.split(
                StringHelper.normalizeText(pinyinRaw, ",").toLowerCase().replaceAll("zh", "z")
                        .replaceAll("ch", "c").replaceAll("sh", "s").replaceAll("j", "q")
                        .replaceAll("f", "h").replaceAll("l", "n").replaceAll("uo", "e").replaceAll("ei", "e")
                        .replaceAll("ai", "a").replaceAll("ie", "i").replaceAll("ue", "i").replaceAll("ang", "an")
                        .replaceAll("eng", "en").replaceAll("ing", "in").replaceAll("u", "i"),
                ",");
    }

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
        // The start must leave at least two characters after it; otherwise the result is (0.0,
        // -1).
        if (start >= 0 && start < text.length() - 1) {
            // Lengths run from the target length minus 2 to plus 7, capped at the end of the text.
            for (int offset = -2; offset < 8; offset++) {
                int length = Math.min(target.length() + offset, text.length() - start);
                if (length >= 1) {
                    int end = length + start;
                    double score = similarity(text.substring(start, end), target);
                    int last = end - 1;
                    // The >= comparison lets a later, longer candidate win a tie.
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

    public static double similarity(String text1, String str2) {
        double distance;
        int maxLength;
        try {
            String[] pinyin1 = normalizePinyin(text1);
            String[] pinyin2 = normalizePinyin(str2);
            distance = editDistance(pinyin1, pinyin2);
            maxLength = Math.max(pinyin1.length, pinyin2.length);
        } catch (Exception unused) {
            // 0.1 stays below the 0.4 threshold, so a failed comparison is never accepted.
            return 0.1d;
        }
        // distance is a double, so this avoids integer division; for example, distance 1 over
        // length 4 gives 0.75.
        return 1.0d - distance / maxLength;
    }

    public AsrIndexBean findMatchIndex(String text, String inputPinyin, int searchStart) {
        // A changed text triggers a reparse, and this call reports no match.
        if (!text.equals(this.sourceText)) {
            setSourceText(text);
            return new AsrIndexBean(-1, -1);
        }
        double d = 0.0d;
        try {
            // If stripping fails, the unstripped input is used as is.
            inputPinyin = inputPinyin.replaceAll("\\p{Punct}|\\p{Blank}", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i = -1;
        // Five start positions are tried; the strict > keeps the earliest start on ties, and the
        // score must exceed 0.4.
        for (int i2 = searchStart; i2 < searchStart + 5; i2++) {
            Pair<Double, Integer> pairFindBestMatch = findBestMatch(this.pinyinText, inputPinyin, i2);
            if (pairFindBestMatch.first > d && pairFindBestMatch.first > 0.4d) {
                d = pairFindBestMatch.first;
                i = pairFindBestMatch.second;
            }
        }
        if (i > -1) {
            // i indexes the filtered text and is mapped back to a position in the source.
            int index = this.charIndexes.get(i).getIndex();
            if (index < this.sourceText.length() - 1) {
                String string = String.valueOf(this.sourceText.charAt(index + 1));
                // A following character outside the kept set, such as punctuation, is taken into
                // the match.
                if (!string.matches("^[a-z0-9A-Z一-龥]+$")) {
                    index++;
                }
            }
            return new AsrIndexBean(i, index);
        }
        return new AsrIndexBean(-1, -1);
    }

    public void applyData(PinyinData result) {
        this.pinyinText = result.getText();
        // The list is refilled in place because the field is final.
        this.charIndexes.clear();
        this.charIndexes.addAll(result.getCharIndexes());
    }

    public void setSourceText(String text) {
        this.sourceText = text;
        this.pinyinText = "";
        this.charIndexes.clear();
        ThreadUtils.executeByIo(new PinyinParseTask(text));
    }
}
