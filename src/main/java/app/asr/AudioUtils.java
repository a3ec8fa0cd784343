/*
 * Converts a length into a block count by integer division by 32, so 100 gives 3 and any length
 * under 32 gives 0.
 */
package app.asr;

public class AudioUtils {
	public static int toBlockCount(int len) {
		return len / 32;
	}

}
