/*
 * Callbacks for a background picker: a position change and the chosen background's info bean.
 */
package app.live.download;

import com.elvivan.tici.fictitious.VirtualBackgroundInfoBean;

public interface BackgroundInfoListener {
    void onPositionChanged(int position);

    void onBackgroundSelected(VirtualBackgroundInfoBean bean);
}
